/*
 * Checks that one lid and one dye, with empty slots between them, make one coloured lid, and that
 * other grids make nothing.
 */
package talnetro.displaycase.common.recipe;

import static org.junit.jupiter.api.Assertions.*;

import talnetro.displaycase.common.items.ModItems;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import org.junit.jupiter.api.Test;

class DisplayCaseLidRecipeTest
{

    private final DisplayCaseLidRecipe recipe = new DisplayCaseLidRecipe(CraftingBookCategory.MISC);

    private static CraftingInput grid(ItemStack... stacks)
    {
        // A one-row grid three slots wide; a null level and null registries do no harm, since the
        // recipe reads neither.
        return CraftingInput.of(3, 1, List.of(stacks));
    }

    @Test
    void oneLidAndOneDyeGiveOneLidInTheDyesColour()
    {
        // A stack of two lids still gives a count of one.
        CraftingInput input = grid(new ItemStack(ModItems.DISPLAY_CASE_LID, 2), ItemStack.EMPTY, new ItemStack(Items.RED_DYE));
        assertTrue(recipe.matches(input, null));
        ItemStack lid = recipe.assemble(input, null);
        assertTrue(lid.is(ModItems.DISPLAY_CASE_LID));
        assertEquals(1, lid.getCount());
        assertEquals(DyeColor.RED, lid.get(DataComponents.BASE_COLOR));
    }

    @Test
    void anyOtherGridDoesNotMatch()
    {
        ItemStack lid = new ItemStack(ModItems.DISPLAY_CASE_LID);
        ItemStack dye = new ItemStack(Items.RED_DYE);
        // A lid alone, a second dye and a foreign item each break the match.
        assertFalse(recipe.matches(grid(lid), null));
        assertFalse(recipe.matches(grid(lid, dye, dye), null));
        assertFalse(recipe.matches(grid(lid, dye, new ItemStack(Items.DIAMOND)), null));
        assertTrue(recipe.assemble(grid(lid), null).isEmpty());
    }
}
