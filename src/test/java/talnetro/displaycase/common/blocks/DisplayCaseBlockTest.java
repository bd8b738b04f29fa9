/*
 * Exercises the block against a Level and ServerPlayer made in memory: each test starts from a
 * case placed at POS by the case item, then clicks it with use, ticks with tickBlockEntities and
 * breaks it with breakCase. Advancement checks read the fired lists of the trigger singletons.
 * Those lists keep entries across tests, while JUnit builds a fresh level and player for each
 * test, so the checks filter by this test's player.
 */
package talnetro.displaycase.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import talnetro.displaycase.common.criterions.*;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.tile.DisplayCaseTileEntity;

import java.util.*;

import net.minecraft.advancements.critereon.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class DisplayCaseBlockTest
{

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private final Level level = new Level(false);
    private final ServerPlayer player = new ServerPlayer();
    private DisplayCaseTileEntity tile;

    @BeforeAll
    static void load()
    {
        Main.load();
    }

    @BeforeEach
    void placeCase()
    {
        tile = place(new ItemStack(ModItems.DISPLAY_CASE), POS);
    }

    private DisplayCaseTileEntity place(ItemStack caseItem, BlockPos pos)
    {
        // The hit is the centre of pos, facing up; the placed tile is read back from the level.
        ModItems.DISPLAY_CASE.place(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, caseItem, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false)));
        return (DisplayCaseTileEntity) level.getBlockEntity(pos);
    }

    /** As the game uses a block: with the held item first, then with the empty hand. */
    private InteractionResult use(ItemStack held)
    {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        BlockHitResult hit = new BlockHitResult(POS.getCenter(), Direction.UP, POS, false);
        BlockState state = level.getBlockState(POS);
        InteractionResult result = state.useItemOn(held, level, player, InteractionHand.MAIN_HAND, hit);
        // Mirrors the game's two steps: only TRY_WITH_EMPTY_HAND leads on to useWithoutItem.
        return result == InteractionResult.TRY_WITH_EMPTY_HAND ? state.useWithoutItem(level, player, hit) : result;
    }

    private ItemStack hand()
    {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    private ItemStack breakCase(BlockPos pos)
    {
        BlockState state = level.getBlockState(pos);
        state.getBlock().playerWillDestroy(level, pos, state, player);
        level.removeBlock(pos, false);
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(pos.getCenter(), pos.getCenter()));
        // The last drop is taken, so a second break at the same spot returns the newest case.
        return drops.get(drops.size() - 1).getItem();
    }

    private static UsingItemTrigger.TriggerInstance putItemCriterion(Item item)
    {
        // Builds the criterion an advancement would hold for one item.
        return new UsingItemTrigger.TriggerInstance(Optional.empty(), Optional.of(new ItemPredicate(Set.of(item))));
    }

    @Test
    void placedCaseHasTheDefaultLidAndTurnsEachTick()
    {
        // A placed case starts with a lid, and two ticks bring rot to 2.
        assertTrue(tile.getLidItem().is(ModItems.DISPLAY_CASE_LID));
        level.tickBlockEntities();
        level.tickBlockEntities();
        assertEquals(2, tile.getRot());
    }

    @Test
    void emptyHandTakesTheLidOffAndALidGoesBackOn()
    {
        tile.setColor(DyeColor.RED);
        use(ItemStack.EMPTY);
        assertFalse(tile.hasLid());
        // The lid's colour leaves with the lid item as BASE_COLOR and comes back when that same
        // stack is put on again; the one-item stack is then used up.
        assertEquals(DyeColor.RED, hand().get(DataComponents.BASE_COLOR));
        use(hand());
        assertEquals(DyeColor.RED, tile.getColor());
        assertTrue(hand().isEmpty());
    }

    @Test
    void oneItemGoesIntoALidlessCaseAndAnEmptyHandTakesItOut()
    {
        tile.setLidItem(null);
        use(new ItemStack(Items.DIAMOND, 3));
        assertTrue(tile.getItem().is(Items.DIAMOND));
        assertEquals(1, tile.getItem().getCount());
        // Three diamonds in hand: one goes in and two stay.
        assertEquals(2, hand().getCount());
        // orElseThrow fails the test if nothing fired for this player; the recorded predicate must
        // match a diamond criterion but not a loom one.
        var fired = PutItemInDisplayCaseTrigger.INSTANCE.fired.stream().filter(entry -> entry.getKey() == player).findFirst().orElseThrow();
        assertTrue(fired.getValue().test(putItemCriterion(Items.DIAMOND)));
        assertFalse(fired.getValue().test(putItemCriterion(Items.LOOM)));

        use(ItemStack.EMPTY);
        assertTrue(tile.getItem().isEmpty());
        assertTrue(hand().is(Items.DIAMOND));
    }

    @Test
    void dyePaintsTheLid()
    {
        use(new ItemStack(Items.RED_DYE, 2));
        assertEquals(DyeColor.RED, tile.getColor());
        // Painting uses one of the two dyes.
        assertEquals(1, hand().getCount());
        assertTrue(PaintItemTrigger.INSTANCE.fired.stream().anyMatch(entry -> entry.getKey() == player));
    }

    @Test
    void honeycombWaxesTheCaseAndStopsItsTurn()
    {
        use(new ItemStack(Items.HONEYCOMB, 2));
        assertTrue(tile.isWaxed());
        assertEquals(1, hand().getCount());
        level.tickBlockEntities();
        // Once the case is waxed, a tick leaves rot at 0.
        assertEquals(0, tile.getRot());
    }

    @Test
    void brokenCaseDropsItselfAndPlacingItRestoresLidItemAndWax()
    {
        tile.setColor(DyeColor.RED);
        tile.setItem(new ItemStack(Items.DIAMOND));
        tile.setWaxed(true);
        // Breaking the case and placing it again carries colour, item and wax over.
        DisplayCaseTileEntity placed = place(breakCase(POS), POS);
        assertEquals(DyeColor.RED, placed.getColor());
        assertTrue(placed.getItem().is(Items.DIAMOND));
        assertTrue(placed.isWaxed());

        placed.setLidItem(null);
        // A missing lid survives the round trip too.
        assertFalse(place(breakCase(POS), POS).hasLid());
    }

    @Test
    void caseNestingTenDeepScreamsRefusesItemsAndExplodesOnce()
    {
        ItemStack nested = new ItemStack(ModItems.DISPLAY_CASE);
        // Each pass puts the stack built so far into a new tile and saves that tile into a fresh
        // case item, so after ten passes nested holds cases ten deep around an empty case.
        for (int depth = 0; depth < 10; depth++)
        {
            DisplayCaseTileEntity holder = new DisplayCaseTileEntity(BlockPos.ZERO, ModBlocks.DISPLAY_CASE.defaultBlockState());
            holder.setItem(nested);
            nested = new ItemStack(ModItems.DISPLAY_CASE);
            holder.saveToItem(nested, level.registryAccess());
        }
        ServerPlayer farPlayer = new ServerPlayer();
        // The near player stands 9 blocks along z from the case's column and the far one 12; only
        // the near one may get the explosion advancement.
        player.setPos(0, 64, 9);
        farPlayer.setPos(0, 64, 12);
        level.addFreshEntity(player);
        level.addFreshEntity(farPlayer);
        tile.setLidItem(null);

        // The lid is off, so the nested case goes in through the last branch of useItemOn.
        use(nested);
        assertTrue(level.sounds.contains(SoundEvents.GOAT_SCREAMING_DEATH));
        // The item can then not be taken out, and setItem refuses a new one.
        assertEquals(InteractionResult.PASS, use(ItemStack.EMPTY));
        assertFalse(tile.setItem(new ItemStack(Items.DIAMOND)));
        for (int tick = 0; tick < 160; tick++)
            level.tickBlockEntities();
        // 160 ticks bring exactly one explosion.
        assertEquals(1, level.explosions.size());
        List<ServerPlayer> triggered = ExplosionOfDisplayCaseTrigger.INSTANCE.fired.stream().map(Map.Entry::getKey).toList();
        assertTrue(triggered.contains(player));
        assertFalse(triggered.contains(farPlayer));
    }
}
