/*
 * Holds one shared instance of each mod item and hands both to a caller-supplied registration
 * callback.
 */
package talnetro.displaycase.common.items;

import talnetro.displaycase.Constants;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItems
{

    public static final DisplayCaseItem DISPLAY_CASE = new DisplayCaseItem();
    public static final DisplayCaseLidItem DISPLAY_CASE_LID = new DisplayCaseLidItem();

    /**
     * Each id passed here is the same path that item's constructor uses for its own registry key,
     * so the two stay in step.
     */
    public static void registerItems(BiConsumer<Item, ResourceLocation> registry)
    {
        registry.accept(DISPLAY_CASE, Constants.of("display_case"));
        registry.accept(DISPLAY_CASE_LID, Constants.of("display_case_lid"));
    }
}
