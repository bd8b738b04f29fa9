package talnetro.displaycase.common.criterions;

import talnetro.displaycase.Constants;

import com.mojang.serialization.Codec;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Advancement trigger for painting an item.
 *
 * <p>The instance predicate accepts every instance.
 */
public class PaintItemTrigger extends SimpleCriterionTrigger<TriggerInstance> {

    /** Singleton instance of this trigger. */
    public static final PaintItemTrigger INSTANCE = new PaintItemTrigger();

    /** Resource location used to identify this trigger in advancement JSON files. */
    public static final ResourceLocation ID = Constants.of("paint_item");

    /**
     * Fires this trigger for the given player.
     *
     * @param player the server player whose advancements should be evaluated
     */
    public void trigger(ServerPlayer player) {
        // The predicate always passes, so any criterion on this trigger is met the first time the
        // player paints an item.
        trigger(player, ignored -> true);
    }

    /**
     * Returns the codec used to serialise this trigger's conditions.
     *
     * @return the codec for {@link TriggerInstance}
     */
    @Override
    public Codec<TriggerInstance> codec() {
        // This is the same TriggerInstance codec that ExplosionOfDisplayCaseTrigger uses.
        return TriggerInstance.CODEC;
    }
}
