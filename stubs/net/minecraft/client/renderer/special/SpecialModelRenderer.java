// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;

public interface SpecialModelRenderer<T> {
    void render(T argument, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, boolean hasFoilType);
    T extractArgument(ItemStack stack);
    interface Unbaked { SpecialModelRenderer<?> bake(EntityModelSet modelSet); }
}
