package talnetro.displaycase.common.criterions;

import talnetro.displaycase.Constants;

import com.mojang.serialization.Codec;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.advancements.critereon.UsingItemTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Advancement trigger that fires when a player puts an item into a display case.
 *
 * <p>Conditions are matched against the placed item using
 * {@link UsingItemTrigger.TriggerInstance}.
 */
public class PutItemInDisplayCaseTrigger extends SimpleCriterionTrigger<UsingItemTrigger.TriggerInstance> {

    /** Singleton instance of this trigger. */
    public static final PutItemInDisplayCaseTrigger INSTANCE = new PutItemInDisplayCaseTrigger();

    /** Resource location used to identify this trigger in advancement JSON files. */
    public static final ResourceLocation ID = Constants.of("put_item");

    /**
     * Fires this trigger for the given player if the item stack satisfies the condition.
     *
     * <p>Only server players receive advancement updates; other players are skipped.
     *
     * @param player the entity performing the action
     * @param stack  the item that was placed into the display case
     */
    public void trigger(Player player, ItemStack stack) {
        // Client-side Player objects are skipped, so calling this on both logical sides awards
        // progress only once, from the server.
        if (player instanceof ServerPlayer serverPlayer) {
            // Each criterion's item predicate is checked against the placed stack. Only the
            // criteria that match are granted.
            this.trigger(serverPlayer, (instance) -> instance.matches(stack));
        }
    }

    /**
     * Returns the codec used to serialise this trigger's conditions.
     *
     * @return the codec for {@link UsingItemTrigger.TriggerInstance}
     */
    @Override
    public Codec<UsingItemTrigger.TriggerInstance> codec() {
        // It reuses the vanilla UsingItemTrigger condition format, so advancement files describe
        // the item the same way they do for that trigger.
        return UsingItemTrigger.TriggerInstance.CODEC;
    }
}
