package talnetro.displaycase.client.items;

import talnetro.displaycase.client.tile.DisplayCaseRenderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * Item model renderer for the display case lid item.
 *
 * <p>Renders the lid as a block chosen by the dye stored in the lid item's
 * {@link DataComponents#BASE_COLOR} component, looked up in
 * {@link DisplayCaseRenderer#BLOCK_BY_DYE} and falling back to plain glass.
 *
 * <p>The block is scaled down to 0.7× and offset.
 */
public class DisplayCaseLidRenderer implements SpecialModelRenderer<ItemStack> {

    /**
     * No additional extents are declared.
     */
    public void getExtents(Set<Vector3f> set) {
    }

    /**
     * Renders the lid block using the block model renderer.
     *
     * <p>Reads the {@link DataComponents#BASE_COLOR} component from the item stack to pick the
     * block (via {@link DisplayCaseRenderer#BLOCK_BY_DYE}), then scales the block to 70 % and
     * translates it into place.
     *
     * @param stack          the display case lid item stack
     * @param displayContext the display context (GUI, in-hand, ground, etc.) — not used here
     * @param poseStack      the current matrix stack
     * @param bufferSource   the buffer source for block vertex submission
     * @param packedLight    combined sky and block light (passed straight to the block renderer)
     * @param packedOverlay  overlay texture coordinates (passed straight to the block renderer)
     * @param hasFoilType    whether the item has an enchantment glint — not used here
     */
    @Override
    public void render(
            @Nullable ItemStack stack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            boolean hasFoilType
    ) {
        // A stack without BASE_COLOR gives a null dye.
        DyeColor dyeColor = stack.get(DataComponents.BASE_COLOR);
        poseStack.pushPose();
        // Scaling comes before translating, so the offset below is in scaled units.
        poseStack.scale(0.7f, 0.7f, 0.7f);
        // 0.215 scaled by 0.7 is about 0.15 block, which centres the 0.7-wide block in x and z
        // (about 0.15 to 0.85). In y it stays on the bottom.
        poseStack.translate(0.215, 0, 0.215);

        // A dye with no entry in BLOCK_BY_DYE falls back to plain glass.
        Block block = DisplayCaseRenderer.BLOCK_BY_DYE.getOrDefault(dyeColor, Blocks.GLASS);
        // Only the block's default state is drawn, so no block state properties change the look.
        // The light and overlay values are passed through unchanged.
        Minecraft.getInstance().getBlockRenderer().renderSingleBlock(block.defaultBlockState(), poseStack, bufferSource, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * Extracts the argument passed to {@link #render} — for this renderer it is the
     * {@link ItemStack} itself, so the method simply returns it unchanged.
     *
     * @param itemStack the item stack
     * @return the same item stack
     */
    @Override
    public @Nullable ItemStack extractArgument(ItemStack itemStack) {
        return itemStack;
    }

    /**
     * Unbaked descriptor for {@link DisplayCaseLidRenderer}.
     */
    public record Unbaked() implements SpecialModelRenderer.Unbaked {
        /** Codec used to serialize/deserialize this unbaked descriptor from JSON. */
        public static final MapCodec<DisplayCaseLidRenderer.Unbaked> MAP_CODEC = MapCodec.unit(DisplayCaseLidRenderer.Unbaked::new);

        public MapCodec<DisplayCaseLidRenderer.Unbaked> type() {
            return MAP_CODEC;
        }

        /**
         * Instantiates the baked renderer. No model data is needed, so this always returns
         * a fresh {@link DisplayCaseLidRenderer}.
         *
         * @param entityModelSet the entity model set (unused)
         * @return a new {@link DisplayCaseLidRenderer} ready to use
         */
        public SpecialModelRenderer<?> bake(
                EntityModelSet entityModelSet
        ) {
            return new DisplayCaseLidRenderer();
        }
    }
}
