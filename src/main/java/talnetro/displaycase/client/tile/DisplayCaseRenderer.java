package talnetro.displaycase.client.tile;

import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

/**
 * Draws a placed display case: the displayed item, turned by the case's rot, and the lid in its
 * colour.
 */
public class DisplayCaseRenderer implements BlockEntityRenderer<DisplayCaseTileEntity>
{

    /** The stained glass drawn for each lid colour; an EnumMap, so a null colour looks up nothing. */
    public static final Map<DyeColor, Block> BLOCK_BY_DYE = new EnumMap<>(DyeColor.class);

    /**
     * Runs once on class load: each colour maps to the vanilla block named after it, e.g. RED to
     * minecraft:red_stained_glass.
     */
    static
    {
        for (DyeColor color : DyeColor.values())
            BLOCK_BY_DYE.put(color, BuiltInRegistries.BLOCK.getValue(ResourceLocation.withDefaultNamespace(color.getName() + "_stained_glass")));
    }

    public DisplayCaseRenderer(BlockEntityRendererProvider.Context context)
    {
    }

    @Override
    public void render(DisplayCaseTileEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 cameraPos)
    {
        // The item floats in the middle of the case and turns one degree per rot tick.
        poseStack.pushPose();
        // Translate before rotating, so the item spins about the case's centre and not the block
        // corner.
        poseStack.translate(0.5, 0.35, 0.5);
        // rot is read as degrees: rot 90 turns the item a quarter turn.
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(tile.getRot())));
        poseStack.scale(0.5f, 0.5f, 0.5f);
        Minecraft.getInstance().getItemRenderer().renderStatic(tile.getItem(), ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, bufferSource, tile.getLevel(), 0);
        poseStack.popPose();

        if (tile.hasLid())
        {
            // Placed as DisplayCaseLidRenderer places a lid item.
            poseStack.pushPose();
            // Scaling first puts the offset in scaled units: 0.215 × 0.7 ≈ 0.15, which is (1 −
            // 0.7) / 2, so the lid sits centred.
            poseStack.scale(0.7f, 0.7f, 0.7f);
            poseStack.translate(0.215, 0, 0.215);
            // A null colour, or one with no glass in the map, falls back to clear glass.
            Block block = BLOCK_BY_DYE.getOrDefault(tile.getColor(), Blocks.GLASS);
            Minecraft.getInstance().getBlockRenderer().renderSingleBlock(block.defaultBlockState(), poseStack, bufferSource, packedLight, packedOverlay);
            poseStack.popPose();
        }
    }
}
