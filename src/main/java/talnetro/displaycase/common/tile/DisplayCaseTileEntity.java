/*
 * Holds the state of a placed display case: one displayed item, a lid stack that carries the dye
 * color, a wax flag, a color-cycle counter and an explosion countdown. Setters store the value and
 * then call markUpdated, which marks the block changed and sends clients the data written by
 * saveAdditional through getUpdateTag. Placing a display case item whose stored contents nest
 * enough further display cases arms the countdown. The static tick method then counts it down and
 * triggers the explosion on the server.
 */
package talnetro.displaycase.common.tile;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.criterions.ExplosionOfDisplayCaseTrigger;
import talnetro.displaycase.common.items.DisplayCaseItem;
import talnetro.displaycase.common.items.DisplayCaseLidItem;
import talnetro.displaycase.common.items.ModItems;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerHeadItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

public class DisplayCaseTileEntity extends BlockEntity
{

    /**
     * Counts rotTick calls while unwaxed; getColor uses it only to cycle the colors of a specially
     * named player head.
     */
    private int rot = 0;
    /**
     * Ticks left until the explosion; 0 means disarmed, and setItem refuses changes while it is
     * positive.
     */
    private int timeToBoom = 0;
    private ItemStack itemInDisplay = ItemStack.EMPTY;
    /**
     * May be null, meaning no lid at all; a new case starts with a default lid stack.
     */
    private ItemStack lidItem = ModItems.DISPLAY_CASE_LID.getDefaultInstance();
    private boolean waxed = false;

    public DisplayCaseTileEntity(BlockPos pos, BlockState state)
    {
        super(ModTileEntities.DISPLAY_CASE, pos, state);
    }

    /**
     * Explodes when the count reaches 1 rather than 0, because 0 means disarmed; armed at 160, the
     * blast comes 159 ticks later.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, DisplayCaseTileEntity tile)
    {
        if (tile.timeToBoom > 0)
            tile.timeToBoom--;
        if (tile.timeToBoom == 1 && !level.isClientSide())
        {
            level.explode(null, pos.getX(), pos.getY(), pos.getZ(), 3.0F, Level.ExplosionInteraction.BLOCK);
            // Every server player within 10 blocks of the block center on each axis, a 20-block
            // cube, gets the explosion advancement trigger.
            for (ServerPlayer player : level.getEntitiesOfClass(ServerPlayer.class, new AABB(pos.getCenter(), pos.getCenter()).inflate(10.0D, 10.0D, 10.0D)))
            {
                ExplosionOfDisplayCaseTrigger.INSTANCE.trigger(player);
            }
        }
    }

    /**
     * Does nothing until the case is in a level, and waxing freezes the counter.
     */
    public void rotTick()
    {
        if (this.level == null)
            return;
        if (!this.waxed)
            this.rot++;
    }

    public DyeColor getColor()
    {
        // Each color lasts 5 rot steps and the pattern repeats every 75, so only the first 15
        // DyeColor values appear; rot 37 gives index (37 % 75) / 5 = 7.
        if (getItem().getItem() instanceof PlayerHeadItem item && item.getName(getItem()).getString().equals("SampleCrafter"))
            return DyeColor.values()[(this.rot % 75) / 5];
        // Returns null when there is no lid or the lid has no base color.
        if (this.lidItem != null && !this.lidItem.isEmpty()) return this.lidItem.get(DataComponents.BASE_COLOR);
        return null;
    }

    /**
     * Null clears the lid's color. With no lid the color is dropped, but markUpdated still runs.
     */
    public void setColor(DyeColor color)
    {
        if (this.lidItem != null)
        {
            if (color == null)
                this.lidItem.remove(DataComponents.BASE_COLOR);
            else
                this.lidItem.set(DataComponents.BASE_COLOR, color);
        }
        this.markUpdated();
    }

    public boolean hasLid()
    {
        // An empty stack counts as no lid, since its item is not a DisplayCaseLidItem.
        return this.lidItem != null && this.lidItem.getItem() instanceof DisplayCaseLidItem;
    }

    public ItemStack getLidItem()
    {
        return this.lidItem;
    }

    public void setLidItem(ItemStack lidItem)
    {
        this.lidItem = lidItem;
        this.markUpdated();
    }

    public int getRot()
    {
        return rot;
    }

    public boolean isWaxed()
    {
        return this.waxed;
    }

    public void setWaxed(boolean waxed)
    {
        this.waxed = waxed;
        this.markUpdated();
    }

    public ItemStack getItem()
    {
        return itemInDisplay;
    }

    /**
     * Returns false and keeps the old item while a countdown is armed. Otherwise the given stack
     * object itself is stored and cut to count 1, so the caller's stack changes too.
     */
    public boolean setItem(ItemStack stack)
    {
        if (this.timeToBoom > 0)
            return false;
        this.itemInDisplay = stack;
        if (!stack.isEmpty())
            this.itemInDisplay.setCount(1);

        if (stack.getItem() instanceof DisplayCaseItem && this.level != null)
        {
            // Walk nested display cases; nesting too deep arms an explosion
            ItemStack currentStack = stack;
            boolean shouldBoom = false;
            // Each pass reads item_in_display from the current layer's block entity data. Reaching
            // i == 9 requires the placed case plus nine nested display cases, the innermost still
            // carrying block entity data, and that arms the explosion.
            for (int i = 0; i < 11 && currentStack.get(DataComponents.BLOCK_ENTITY_DATA) != null; i++)
            {
                CustomData data = currentStack.get(DataComponents.BLOCK_ENTITY_DATA);
                // The collector logs any problems met while reading this layer's tag and is closed
                // after each pass.
                try (ProblemReporter.ScopedCollector collector = new ProblemReporter.ScopedCollector(this.problemPath(), Constants.LOG))
                {
                    ValueInput input = TagValueInput.create(collector, this.level.registryAccess(), data.copyTag());
                    ItemStack displayCaseIn = input.read("item_in_display", ItemStack.CODEC).orElse(ItemStack.EMPTY);
                    if (i == 9)
                    {
                        shouldBoom = true;
                        break;
                    }
                    else if (displayCaseIn.getItem() instanceof DisplayCaseItem)
                    {
                        currentStack = displayCaseIn;
                    }
                    else
                    {
                        break;
                    }
                }
            }
            if (shouldBoom)
            {
                if (this.level != null)
                    this.level.playSound(null, this.getBlockPos(), SoundEvents.GOAT_SCREAMING_DEATH, SoundSource.BLOCKS, 4.0F, 1.0F);
                // Arms the countdown that tick decrements toward the blast.
                this.timeToBoom = 160;
            }
        }
        this.markUpdated();
        return true;
    }

    /**
     * setChanged flags the block entity for saving, and sendBlockUpdated with UPDATE_CLIENTS
     * pushes the new state to clients through getUpdatePacket.
     */
    public void markUpdated()
    {
        this.setChanged();
        if (this.level != null)
            this.level.sendBlockUpdated(this.getBlockPos(), this.getBlockState(), this.getBlockState(), Block.UPDATE_CLIENTS);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket()
    {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * Sends only the fields written by saveAdditional, without the position or type id.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries)
    {
        return saveCustomOnly(registries);
    }

    /**
     * timeToBoom and rot are not saved, so a reload disarms the countdown and restarts the color
     * cycle.
     */
    @Override
    protected void saveAdditional(ValueOutput output)
    {
        super.saveAdditional(output);
        output.putBoolean("waxed", this.waxed);
        if (!this.itemInDisplay.isEmpty())
            output.storeNullable("item_in_display", ItemStack.CODEC, this.itemInDisplay);

        if (this.lidItem != null && !this.lidItem.isEmpty())
        {
            output.storeNullable("lid_item", ItemStack.CODEC, this.lidItem);
        }
        else
        {
            // The marker records that the lid was removed, so loading can tell a lidless case
            // apart from data with neither key, which gets the default lid.
            output.putString("nothing", "");
        }
    }

    @Override
    protected void loadAdditional(ValueInput input)
    {
        super.loadAdditional(input);
        this.waxed = input.getBooleanOr("waxed", false);
        this.itemInDisplay = input.read("item_in_display", ItemStack.CODEC).orElse(ItemStack.EMPTY);
        Optional<ItemStack> lidItem = input.read("lid_item", ItemStack.CODEC);
        // Three cases: neither key gives a fresh default lid, the marker gives null, and otherwise
        // the stored lid is read. A case saved with a null or empty lid therefore reloads with a
        // null lid.
        if (lidItem.isEmpty() && input.getString("nothing").isEmpty())
            this.lidItem = ModItems.DISPLAY_CASE_LID.getDefaultInstance();
        else if (input.getString("nothing").isPresent())
            this.lidItem = null;
        else
            this.lidItem = input.read("lid_item", ItemStack.CODEC).orElse(null);
    }
}
