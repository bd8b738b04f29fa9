// Stand-in for Minecraft.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = runsNormally -> 0.0F;
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
