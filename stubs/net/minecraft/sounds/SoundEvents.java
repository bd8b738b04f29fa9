// Stand-in for Minecraft.
package net.minecraft.sounds;

public class SoundEvents { public static final SoundEvent GOAT_SCREAMING_DEATH = new SoundEvent(); }
