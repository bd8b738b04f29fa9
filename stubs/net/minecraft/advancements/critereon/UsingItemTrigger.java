// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.world.item.ItemStack;

/**
 * Not a trigger here; Minecraft's UsingItemTrigger extends SimpleCriterionTrigger.
 */
public class UsingItemTrigger {
    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<ItemPredicate> item) implements SimpleCriterionTrigger.SimpleInstance {
        public static final Codec<TriggerInstance> CODEC = instance -> instance;
        public boolean matches(ItemStack stack) { return item.isEmpty() || item.get().test(stack); }
    }
}
