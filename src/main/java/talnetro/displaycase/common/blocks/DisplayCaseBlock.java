/*
 * Block side of the display case: it creates the tile, ticks it, turns clicks into changes of lid,
 * colour, wax and item, and drops itself with its contents when a player breaks it. A click first
 * reaches useItemOn with the held stack. An empty stack returns TRY_WITH_EMPTY_HAND, so the game
 * calls useWithoutItem next, which takes off the lid before the item. Every change goes through
 * the tile's setters, so the tile holds the state.
 */
package talnetro.displaycase.common.blocks;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.criterions.PaintItemTrigger;
import talnetro.displaycase.common.criterions.PutItemInDisplayCaseTrigger;
import talnetro.displaycase.common.items.DisplayCaseLidItem;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;
import talnetro.displaycase.common.tile.ModTileEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DisplayCaseBlock extends Block implements EntityBlock
{

    public DisplayCaseBlock(Properties properties)
    {
        // The block id set here must match the name ModBlocks registers it under, "display_case".
        super(properties.setId(ResourceKey.create(Registries.BLOCK, Constants.of("display_case"))));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state)
    {
        return new DisplayCaseTileEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type)
    {
        // Only the display case type gets a ticker, which is what makes the casts in the lambda
        // hold; null means this block entity is not ticked.
        if (type != ModTileEntities.DISPLAY_CASE)
            return null;
        // Nothing checks isClientSide, so this runs on both sides, with the shared tick before
        // rotTick; two ticks take an unwaxed case from rot 0 to 2.
        return (tickLevel, pos, tickState, tile) -> {
            DisplayCaseTileEntity.tick(tickLevel, pos, tickState, (DisplayCaseTileEntity) tile);
            ((DisplayCaseTileEntity) tile).rotTick();
        };
    }

    /**
     * Dye paints the lid, honeycomb waxes, a lid goes on, or else the item goes in; each takes one.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult)
    {
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof DisplayCaseTileEntity tile))
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        // Branch order decides what a stack does: dye only paints while a lid is on, so on a
        // lidless, empty case a dye, or honeycomb on a waxed case, falls through and becomes the
        // displayed item; a lid on a lidded case reaches the last branch and passes.
        if (stack.getItem() instanceof DyeItem dye && tile.hasLid())
        {
            tile.setColor(dye.getDyeColor());
            // Only a server player fires the advancement; the client-side call still paints.
            if (player instanceof ServerPlayer serverPlayer)
                PaintItemTrigger.INSTANCE.trigger(serverPlayer);
        }
        else if (stack.is(Items.HONEYCOMB) && !tile.isWaxed())
            tile.setWaxed(true);
        else if (stack.getItem() instanceof DisplayCaseLidItem && !tile.hasLid())
            tile.setLidItem(stack.copyWithCount(1));
        else if (!tile.hasLid() && tile.getItem().isEmpty() && tile.setItem(stack.copy()))
            PutItemInDisplayCaseTrigger.INSTANCE.trigger(player, tile.getItem());
        else
            return InteractionResult.PASS;
        // Each accepted branch takes exactly one from the held stack, so a hand of three diamonds
        // keeps two.
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

    /** An empty hand takes the lid off, or else the item out. */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult)
    {
        if (!(level.getBlockEntity(pos) instanceof DisplayCaseTileEntity tile))
            return InteractionResult.PASS;
        // While a lid is on, the item cannot be reached, just as useItemOn only puts items into a
        // lidless case.
        ItemStack taken = tile.hasLid() ? tile.getLidItem() : tile.getItem();
        if (taken.isEmpty())
            return InteractionResult.PASS;
        // If the tile refuses to give up its item, the hand is left as it was and the click
        // passes.
        if (tile.hasLid())
            tile.setLidItem(null);
        else if (!tile.setItem(ItemStack.EMPTY))
            return InteractionResult.PASS;
        player.setItemInHand(InteractionHand.MAIN_HAND, taken);
        return InteractionResult.SUCCESS;
    }

    /** The case drops itself, with its lid, item and wax saved to the dropped item. */
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player)
    {
        // There is no game-mode check, so the filled case item is popped in creative too.
        if (level.getBlockEntity(pos) instanceof DisplayCaseTileEntity tile)
        {
            ItemStack drop = new ItemStack(ModItems.DISPLAY_CASE);
            tile.saveToItem(drop, level.registryAccess());
            popResource(level, pos, drop);
        }
        return super.playerWillDestroy(level, pos, state, player);
    }
}
