// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>(Registries.RECIPE_SERIALIZER);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
    static {
        // The tab holds only a loom, unlike Minecraft's full functional-blocks tab.
        CREATIVE_MODE_TAB.register(CreativeModeTabs.FUNCTIONAL_BLOCKS.location(), new CreativeModeTab(Items.LOOM));
        // Only the sixteen stained glass blocks are registered, and the item registry starts
        // empty.
        for (DyeColor color : DyeColor.values())
            BLOCK.register(ResourceLocation.withDefaultNamespace(color.getName() + "_stained_glass"), new Block(BlockBehaviour.Properties.of()));
    }
}
