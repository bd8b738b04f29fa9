/*
 * Defines a plain item for the display case lid, with no behaviour beyond its item registry key
 * built from "display_case_lid".
 */
package talnetro.displaycase.common.items;

import talnetro.displaycase.Constants;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class DisplayCaseLidItem extends Item
{

    public DisplayCaseLidItem()
    {
        super(new Properties().setId(ResourceKey.create(Registries.ITEM, Constants.of("display_case_lid"))));
    }
}
