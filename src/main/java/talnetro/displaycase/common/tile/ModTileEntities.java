/*
 * Creates the display case block entity type through the platform service, tied to the display
 * case block, and hands it to a registration callback under the "display_case" id.
 */
package talnetro.displaycase.common.tile;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.platform.Services;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModTileEntities
{

    public static void registerTiles(BiConsumer<BlockEntityType<?>, ResourceLocation> registry)
    {
        registry.accept(DISPLAY_CASE, Constants.of("display_case"));
    }

    /**
     * Built during static initialization, so Services.PLATFORM and ModBlocks.DISPLAY_CASE must be
     * ready before this class is first used.
     */
    public static final BlockEntityType<DisplayCaseTileEntity> DISPLAY_CASE = Services.PLATFORM.createBlockEntityType(DisplayCaseTileEntity::new, ModBlocks.DISPLAY_CASE);
}
