// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
    public CustomRecipe(CraftingBookCategory category) {}
    public abstract boolean matches(CraftingInput input, Level level);
    public abstract ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);
    public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();
    public static class Serializer<T extends CustomRecipe> implements RecipeSerializer<T> {
        /**
         * Ignores the factory, which Minecraft's serializer uses to build recipes.
         */
        public Serializer(Factory<T> factory) {}
        @FunctionalInterface
        public interface Factory<T extends CustomRecipe> { T create(CraftingBookCategory category); }
    }
}
