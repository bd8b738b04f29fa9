/*
 * Checks what the mod's start-up registers: each block, item, block entity type and recipe
 * serializer under its id, exactly three advancement triggers under their names, and where the
 * case item sits in the functional blocks tab.
 */
package talnetro.displaycase;

import static org.junit.jupiter.api.Assertions.*;

import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.common.criterions.*;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.recipe.ModRecipes;
import talnetro.displaycase.common.tile.ModTileEntities;

import java.util.*;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class DisplayCaseModTest
{

    @BeforeAll
    static void load()
    {
        // Main.load returns at once after its first call, so each test class may call it.
        Main.load();
    }

    @Test
    void registersEachEntryAndTrigger()
    {
        assertSame(ModBlocks.DISPLAY_CASE, BuiltInRegistries.BLOCK.getValue(Constants.of("display_case")));
        assertSame(ModItems.DISPLAY_CASE, BuiltInRegistries.ITEM.getValue(Constants.of("display_case")));
        assertSame(ModItems.DISPLAY_CASE_LID, BuiltInRegistries.ITEM.getValue(Constants.of("display_case_lid")));
        assertSame(ModTileEntities.DISPLAY_CASE, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Constants.of("display_case")));
        assertSame(ModRecipes.DISPLAY_CASE_LID, BuiltInRegistries.RECIPE_SERIALIZER.getValue(Constants.of("display_case_lid")));
        // Map equality ignores order but fails on any extra or missing trigger.
        assertEquals(Map.of("display_case:paint_item", PaintItemTrigger.INSTANCE, "display_case:put_item", PutItemInDisplayCaseTrigger.INSTANCE,
                "display_case:explosion", ExplosionOfDisplayCaseTrigger.INSTANCE), CriteriaTriggers.REGISTERED);
    }

    @Test
    void listsTheCaseRightBeforeTheLoomInFunctionalBlocksAndSearch()
    {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).orElseThrow().value();
        // Both the tab's own list and its search list are checked.
        for (List<ItemStack> entries : List.of(tab.getDisplayItems(), tab.getSearchTabDisplayItems()))
        {
            List<Item> items = entries.stream().map(ItemStack::getItem).toList();
            int loom = items.indexOf(Items.LOOM);
            // If the loom is missing or comes first, subList throws and the test fails on that.
            assertEquals(List.of(ModItems.DISPLAY_CASE, Items.LOOM), items.subList(loom - 1, loom + 1));
        }
    }
}
