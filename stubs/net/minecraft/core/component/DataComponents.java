// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.component.CustomData;

public class DataComponents {
    /**
     * Bare markers without codecs, unlike Minecraft's component types.
     */
    public static final DataComponentType<DyeColor> BASE_COLOR = new DataComponentType<>() {};
    public static final DataComponentType<CustomData> BLOCK_ENTITY_DATA = new DataComponentType<>() {};
    public static final DataComponentType<Component> ITEM_NAME = new DataComponentType<>() {};
}
