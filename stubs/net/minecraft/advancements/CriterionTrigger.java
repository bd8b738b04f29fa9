// Stand-in for Minecraft.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;

/**
 * Only a codec; Minecraft's trigger also adds and removes player listeners.
 */
public interface CriterionTrigger<T> { Codec<T> codec(); }
