// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Never null here; Minecraft's level is null until a world loads.
     */
    public Level level = new Level(true);
    private final Entity cameraEntity = new Entity();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    public static Minecraft getInstance() { return INSTANCE; }
    public Entity getCameraEntity() { return cameraEntity; }
    public DeltaTracker getDeltaTracker() { return DeltaTracker.ZERO; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    /**
     * New per call; Minecraft keeps one.
     */
    public BlockRenderDispatcher getBlockRenderer() { return new BlockRenderDispatcher(); }
    public ItemRenderer getItemRenderer() { return new ItemRenderer(); }
}
