// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import java.util.List;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final CreativeModeTab tab;
    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }
    public CreativeModeTab getTab() { return tab; }
    /** PARENT_AND_SEARCH_TABS, the one visibility here: the entry goes into the tab and into search. */
    public void insertBefore(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        insertBefore(tab.getDisplayItems(), existingEntry, newEntry);
        insertBefore(tab.getSearchTabDisplayItems(), existingEntry, newEntry);
    }
    private static void insertBefore(List<ItemStack> entries, ItemStack existingEntry, ItemStack newEntry) {
        // Matches by item alone and ignores components, whereas NeoForge compares item and
        // components.
        entries.add(entries.stream().map(ItemStack::getItem).toList().indexOf(existingEntry.getItem()), newEntry);
    }
}
