// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.TagValueInput;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    /** Places the block at the clicked position itself. */
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.level();
        BlockPos pos = context.hitResult().getBlockPos();
        // Places without Minecraft's placement checks or its shift to the adjacent position.
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_CLIENTS);
        CustomData data = context.itemStack().get(DataComponents.BLOCK_ENTITY_DATA);
        BlockEntity blockEntity = level.getBlockEntity(pos);
        if (data != null && blockEntity != null)
            blockEntity.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), data.copyTag()));
        // Always takes one item, even from creative players, whom Minecraft leaves unconsumed.
        context.itemStack().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
