// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Items {
    public static final Item LOOM = register("loom", Item::new);
    public static final Item HONEYCOMB = register("honeycomb", Item::new);
    public static final Item DIAMOND = register("diamond", Item::new);
    public static final Item RED_DYE = register("red_dye", properties -> new DyeItem(DyeColor.RED, properties));
    public static final Item PLAYER_HEAD = register("player_head", PlayerHeadItem::new);
    /**
     * Builds the item without adding it to the item registry, unlike Minecraft.
     */
    private static Item register(String name, Function<Item.Properties, Item> factory) {
        return factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name))));
    }
}
