// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class Item {
    private final ResourceKey<Item> id;
    public Item(Properties properties) { this.id = properties.id; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    /**
     * Falls back to the id string, where Minecraft uses the item's translated name.
     */
    public Component getName(ItemStack stack) { return stack.getOrDefault(DataComponents.ITEM_NAME, Component.literal(id.location().toString())); }
    @Override
    public String toString() { return id.location().toString(); }
    public static class Properties {
        private ResourceKey<Item> id;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
    }
}
