/*
 * Crafting recipe for colouring lids, whose matches only asks assemble whether the grid gives
 * anything, so the grid rules live in assemble alone. assemble scans each slot once, keeps the
 * first lid and the first dye, and returns EMPTY at once on anything else.
 */
package talnetro.displaycase.common.recipe;

import talnetro.displaycase.common.items.DisplayCaseLidItem;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Dyes a display case lid: one lid and one dye, and nothing else in the grid, give that lid in the
 * dye's colour.
 */
public class DisplayCaseLidRecipe extends CustomRecipe
{

    public DisplayCaseLidRecipe(CraftingBookCategory category)
    {
        super(category);
    }

    @Override
    public boolean matches(CraftingInput input, Level level)
    {
        // The registries are passed as null; assemble never reads them.
        return !assemble(input, null).isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries)
    {
        ItemStack lid = ItemStack.EMPTY;
        DyeColor color = null;
        for (int i = 0; i < input.size(); i++)
        {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty())
                continue;
            // A second lid or dye falls to the else: lid, dye, dye fails at the third slot.
            if (stack.getItem() instanceof DisplayCaseLidItem && lid.isEmpty())
                lid = stack.copyWithCount(1);
            else if (stack.getItem() instanceof DyeItem dye && color == null)
                color = dye.getDyeColor();
            else
                return ItemStack.EMPTY;
        }
        if (lid.isEmpty() || color == null)
            return ItemStack.EMPTY;
        // Overwrites any colour the lid had, so a red lid with blue dye comes out blue; a stack of
        // two lids yields one.
        lid.set(DataComponents.BASE_COLOR, color);
        return lid;
    }

    @Override
    public RecipeSerializer<DisplayCaseLidRecipe> getSerializer()
    {
        return ModRecipes.DISPLAY_CASE_LID;
    }
}
