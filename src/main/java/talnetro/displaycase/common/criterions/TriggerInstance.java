package talnetro.displaycase.common.criterions;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;

/**
 * Conditions of the paint and explosion triggers: there are none, so every instance passes.
 */
public record TriggerInstance(Optional<ContextAwarePredicate> player) implements SimpleCriterionTrigger.SimpleInstance {

    /** Reads any condition block as the one instance without conditions. */
    public static final Codec<TriggerInstance> CODEC = Codec.unit(new TriggerInstance(Optional.empty()));
}
