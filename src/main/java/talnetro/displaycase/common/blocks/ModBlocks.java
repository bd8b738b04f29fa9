package talnetro.displaycase.common.blocks;

import talnetro.displaycase.Constants;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Registry for all mod blocks.
 *
 * <p>Blocks are registered in two steps:
 * <ol>
 *   <li>The block object is created here and stored in a public static field.</li>
 *   <li>{@link #registerBlocks} passes those objects to the given callback together with
 *       their resource locations.</li>
 * </ol>
 */
public class ModBlocks {

    /** The display case block, created with default block properties. */
    public static final DisplayCaseBlock DISPLAY_CASE = new DisplayCaseBlock(
            BlockBehaviour.Properties.of()
    );

    /**
     * Registers all blocks via the registry's {@code BiConsumer} callback.
     *
     * @param blockRegistrator collects each block-resource-location pair for actual registration
     */
    public static void registerBlocks(BiConsumer<Block, ResourceLocation> blockRegistrator) {
        // The block already exists from class load. This call only hands it to the callback with
        // the id display_case:display_case; DisplayCaseMod forwards that to the RegisterEvent
        // helper.
        blockRegistrator.accept(DISPLAY_CASE, Constants.of("display_case"));
    }
}
