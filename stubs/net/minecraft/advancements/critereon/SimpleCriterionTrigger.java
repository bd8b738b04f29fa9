// Stand-in for Minecraft's SimpleCriterionTrigger: records whom it fired for, with its predicate.
package net.minecraft.advancements.critereon;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    public final List<Map.Entry<ServerPlayer, Predicate<T>>> fired = new ArrayList<>();
    /**
     * Only records the call; Minecraft's awards each listening advancement whose instance passes.
     */
    protected void trigger(ServerPlayer player, Predicate<T> predicate) { fired.add(Map.entry(player, predicate)); }
    public interface SimpleInstance { Optional<ContextAwarePredicate> player(); }
}
