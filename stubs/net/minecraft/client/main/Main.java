// Stand-in for the game's start: the mod loader's part for this mod, then what it registered.
package net.minecraft.client.main;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import talnetro.displaycase.*;
import java.util.List;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
    private static final List<Registry<?>> REGISTRIES = List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, RECIPE_SERIALIZER);
    private static boolean loaded;
    /**
     * Prints this mod's entries instead of starting the game.
     */
    public static void main(String[] args) {
        load();
        for (Registry<?> registry : REGISTRIES)
            System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.namespace().equals(Constants.MOD_ID)).toList());
        System.out.println("triggers: " + CriteriaTriggers.REGISTERED.keySet());
        System.out.println("special model renderers: " + SpecialModelRenderers.ID_MAPPER.keySet());
        System.out.println("functional blocks: " + functionalBlocks().getDisplayItems());
    }
    /**
     * Minecraft's Main has no load; here it builds only this mod's handlers and fires each event
     * once per JVM.
     */
    public static synchronized void load() {
        if (loaded)
            return;
        loaded = true;
        IEventBus bus = BusBuilder.builder().build();
        new DisplayCaseMod(bus);
        new DisplayCaseClient(bus);
        for (Registry<?> registry : REGISTRIES)
            bus.post(new RegisterEvent(registry));
        bus.post(new BuildCreativeModeTabContentsEvent(functionalBlocks()));
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        bus.post(new RegisterSpecialModelRendererEvent());
    }
    private static CreativeModeTab functionalBlocks() {
        return CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).orElseThrow().value();
    }
}
