// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueOutput {
    void putBoolean(String key, boolean value);
    void putString(String key, String value);
    <T> void storeNullable(String key, Codec<T> codec, T value);
}
