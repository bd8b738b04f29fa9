package talnetro.displaycase.common.criterions;

import talnetro.displaycase.Constants;

import com.mojang.serialization.Codec;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Advancement trigger for the explosion of a display case.
 *
 * <p>The instance predicate accepts every instance.
 */
public class ExplosionOfDisplayCaseTrigger extends SimpleCriterionTrigger<TriggerInstance> {

    /** Singleton instance of this trigger. */
    public static final ExplosionOfDisplayCaseTrigger INSTANCE = new ExplosionOfDisplayCaseTrigger();

    /** Resource location used to identify this trigger in advancement JSON files. */
    public static final ResourceLocation ID = Constants.of("explosion");

    /**
     * Fires this trigger for the given player.
     *
     * @param player the server player whose advancements should be evaluated
     */
    public void trigger(ServerPlayer player) {
        // The predicate always passes, so every criterion on this trigger is met for the player
        // each time it fires.
        this.trigger(player, ignored -> true);
    }

    /**
     * Returns the codec used to serialise this trigger's conditions.
     *
     * @return the codec for {@link TriggerInstance}
     */
    @Override
    public Codec<TriggerInstance> codec() {
        // It shares the TriggerInstance codec with PaintItemTrigger, so both accept the same
        // condition format in advancement files.
        return TriggerInstance.CODEC;
    }
}
