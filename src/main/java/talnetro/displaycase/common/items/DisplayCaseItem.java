/*
 * Defines the placeable item form of the display case, bound to ModBlocks.DISPLAY_CASE and given
 * the item registry key built from "display_case".
 */
package talnetro.displaycase.common.items;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.blocks.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class DisplayCaseItem extends BlockItem
{

    public DisplayCaseItem()
    {
        super(ModBlocks.DISPLAY_CASE, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Constants.of("display_case"))));
    }
}
