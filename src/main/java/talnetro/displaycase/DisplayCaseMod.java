package talnetro.displaycase;

import talnetro.displaycase.common.blocks.ModBlocks;
import talnetro.displaycase.common.items.ModItems;
import talnetro.displaycase.common.recipe.ModRecipes;
import talnetro.displaycase.common.tile.ModTileEntities;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Main mod entry point.
 *
 * <p>Blocks, items, block entities and recipe serializers (together with the advancement
 * triggers) are registered via a {@link RegisterEvent} listener.
 */
@Mod(Constants.MOD_ID)
public class DisplayCaseMod {

    public DisplayCaseMod(IEventBus bus) {
        // Logged once per mod construction, before any listener is added.
        Constants.LOG.info("Hello NeoForge world!");

        CommonClass.init();

        // Wire up mod bus listeners
        bus.addListener(this::register);
        bus.addListener(this::buildContents);
    }

    /**
     * Registers the mod's entries for the block, item, block entity type and recipe serializer
     * registries; the recipe registration also registers the advancement triggers.
     */
    private void register(RegisterEvent event) {
        // Each lambda runs only when the event is for its registry key, so the order of these
        // calls doesn't set the order in which registries are filled.
        event.register(Registries.BLOCK, helper -> ModBlocks.registerBlocks((val, id) -> helper.register(id, val)));
        event.register(Registries.ITEM, helper -> ModItems.registerItems((val, id) -> helper.register(id, val)));
        event.register(Registries.BLOCK_ENTITY_TYPE, helper -> ModTileEntities.registerTiles((val, id) -> helper.register(id, val)));
        event.register(Registries.RECIPE_SERIALIZER, helper -> {
                    // The triggers go through CriteriaTriggers::register rather than this helper,
                    // but they are registered while the recipe serializer event is handled.
                    ModRecipes.register((val, id) -> helper.register(id, val), CriteriaTriggers::register);
                }
        );
    }

    /**
     * Places the Display Case item immediately before the vanilla Loom in the creative
     * "Functional Blocks" tab.
     */
    private void buildContents(BuildCreativeModeTabContentsEvent event) {
        // The tab is compared by identity with the registered Functional Blocks tab. The Optional
        // is read without a check because that vanilla key is always registered.
        if (event.getTab() == BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).get().value()) {
            // PARENT_AND_SEARCH_TABS lists the case both in this tab and in creative search, just
            // before the Loom.
            event.insertBefore(Items.LOOM.getDefaultInstance(), ModItems.DISPLAY_CASE.getDefaultInstance(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
