// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();
    private final List<ItemStack> searchTabDisplayItems = new ArrayList<>();
    /**
     * The lists are fixed at construction, rather than built by Minecraft's display generator.
     */
    public CreativeModeTab(Item... items) {
        for (Item item : items) {
            displayItems.add(item.getDefaultInstance());
            searchTabDisplayItems.add(item.getDefaultInstance());
        }
    }
    public List<ItemStack> getDisplayItems() { return displayItems; }
    public List<ItemStack> getSearchTabDisplayItems() { return searchTabDisplayItems; }
    public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
