// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            // Creates the renderer at once, whereas NeoForge stores the provider for later
            // creation.
            Minecraft.getInstance().getBlockEntityRenderDispatcher().register(type, provider.create(new BlockEntityRendererProvider.Context()));
        }
    }
}
