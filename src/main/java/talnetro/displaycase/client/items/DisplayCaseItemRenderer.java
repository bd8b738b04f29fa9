package talnetro.displaycase.client.items;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.common.items.DisplayCaseItem;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.storage.TagValueInput;

import org.joml.Vector3f;

/**
 * Item model renderer for the display case block item.
 *
 * <p>Loads a {@link DisplayCaseTileEntity} from the item stack's block entity data and then
 * delegates to the block entity renderer for that tile entity, so the item looks like the
 * placed block, including its lid.
 *
 * <p>If the item has no stored block entity data, a lid is added so the item shows a
 * closed case.
 *
 * <p>The {@link #displayCaseTileEntity} field is reused across all render calls to avoid
 * allocating a new tile entity every frame.
 */
public class DisplayCaseItemRenderer implements SpecialModelRenderer<ItemStack> {

    /**
     * A single {@link DisplayCaseTileEntity} reused for every item-based render call.
     * Its state is overwritten each frame by loading from the current item's block entity data.
     */
    private final DisplayCaseTileEntity displayCaseTileEntity = new DisplayCaseTileEntity(BlockPos.ZERO, ModBlocks.DISPLAY_CASE.defaultBlockState());

    /**
     * No additional extents are declared.
     */
    public void getExtents(Set<Vector3f> set) {
    }

    /**
     * Renders the display case 3D model.
     *
     * <p>Deserializes block-entity data stored on the item stack into
     * {@link #displayCaseTileEntity}, then delegates to the renderer registered for it in
     * {@link net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher}.
     *
     * @param stack              the item stack being rendered
     * @param displayContext     the context in which the item is being rendered (hand, GUI, etc.)
     * @param poseStack          the current matrix stack
     * @param bufferSource       the buffer source for vertex submission
     * @param packedLight        combined sky and block light
     * @param packedOverlay      overlay texture coordinates (ignored; no overlay is used)
     * @param hasFoilType        whether the item has an enchantment glint effect
     */
    @Override
    public void render(
            ItemStack stack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            MultiBufferSource bufferSource,
            int packedLight,
            int packedOverlay,
            boolean hasFoilType
    ) {
        // Pushed before the branch and popped after the render call, so the pose stays balanced
        // even for stacks that skip loading.
        poseStack.pushPose();
        // For any other item the tile is not reloaded. It then renders whatever state the previous
        // call left in the shared tile.
        if (stack.getItem() instanceof DisplayCaseItem) {
            // A stack without the component yields an empty tag. copyTag makes sure loading never
            // writes into the stack's own data.
            CompoundTag blockEntityData = stack.getOrDefault(DataComponents.BLOCK_ENTITY_DATA, CustomData.EMPTY).copyTag();
            // Closing the collector at the end of this block flushes any load problems to the mod
            // log under the tile's problem path.
            try (ProblemReporter.ScopedCollector collector = new ProblemReporter.ScopedCollector(displayCaseTileEntity.problemPath(), Constants.LOG)) {
                // This needs a loaded client level, because the registry access comes from
                // Minecraft.getInstance().level.
                displayCaseTileEntity.loadWithComponents(TagValueInput.create(collector, Minecraft.getInstance().level.registryAccess(), blockEntityData));
                // The shared tile follows the client level, also after a world change.
                if (displayCaseTileEntity.getLevel() != Minecraft.getInstance().level) {
                    displayCaseTileEntity.setLevel(Minecraft.getInstance().level);
                }
            }
            // Empty data means a fresh case, for example from the creative tab, so a default lid
            // is added to show it closed. An existing lid is never replaced.
            if (blockEntityData.isEmpty() && !displayCaseTileEntity.hasLid()) {
                displayCaseTileEntity.setLidItem(ModItems.DISPLAY_CASE_LID.getDefaultInstance());
            }
        }
        // The camera entity's position is passed as the camera position, so a camera entity must
        // exist.
        Minecraft.getInstance().getBlockEntityRenderDispatcher().getRenderer(displayCaseTileEntity)
                .render(
                        displayCaseTileEntity,
                        Minecraft.getInstance().getDeltaTracker().getGameTimeDeltaPartialTick(false),
                        poseStack,
                        bufferSource,
                        packedLight,
                        OverlayTexture.NO_OVERLAY,
                        Minecraft.getInstance().getCameraEntity().position()
                );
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
    public ItemStack extractArgument(ItemStack itemStack) {
        return itemStack;
    }

    /**
     * Unbaked descriptor for {@link DisplayCaseItemRenderer}.
     */
    public record Unbaked() implements SpecialModelRenderer.Unbaked {
        /** Codec used to serialize/deserialize this unbaked descriptor from JSON. */
        public static final MapCodec<DisplayCaseItemRenderer.Unbaked> MAP_CODEC = MapCodec.unit(DisplayCaseItemRenderer.Unbaked::new);

        public MapCodec<DisplayCaseItemRenderer.Unbaked> type() {
            return MAP_CODEC;
        }

        /**
         * Instantiates the baked renderer. No model data is needed, so this always returns
         * a fresh {@link DisplayCaseItemRenderer}.
         *
         * @param entityModelSet the entity model set (unused)
         * @return a new {@link DisplayCaseItemRenderer} ready to use
         */
        public SpecialModelRenderer<?> bake(
                EntityModelSet entityModelSet
        ) {
            // Each bake gets its own renderer, so each baked model owns a separate reusable tile.
            return new DisplayCaseItemRenderer();
        }
    }
}
