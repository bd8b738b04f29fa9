// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.world.item.*;

public record ItemPredicate(Set<Item> items) implements Predicate<ItemStack> {
    /**
     * Only the item is checked; Minecraft's also checks count and components.
     */
    @Override
    public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
