/*
 * Registers the display case's three advancement triggers and the serializer for the lid recipe,
 * using two callbacks supplied by the caller. Each trigger goes in under the string form of its
 * ID. The recipe serializer goes in under the id built from "display_case_lid".
 */
package talnetro.displaycase.common.recipe;

import talnetro.displaycase.Constants;
import talnetro.displaycase.common.criterions.ExplosionOfDisplayCaseTrigger;
import talnetro.displaycase.common.criterions.PaintItemTrigger;
import talnetro.displaycase.common.criterions.PutItemInDisplayCaseTrigger;

import java.util.function.BiConsumer;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ModRecipes
{

    /**
     * Wraps DisplayCaseLidRecipe's constructor in the stock CustomRecipe serializer, so the recipe
     * needs no serializer class of its own.
     */
    public static final RecipeSerializer<DisplayCaseLidRecipe> DISPLAY_CASE_LID = new CustomRecipe.Serializer<>(DisplayCaseLidRecipe::new);

    /**
     * Triggers are keyed by their ID's string form, while the serializer is keyed by a
     * ResourceLocation.
     */
    public static void register(BiConsumer<RecipeSerializer<?>, ResourceLocation> registry, BiConsumer<String, CriterionTrigger<?>> triggerRegistry)
    {
        triggerRegistry.accept(PaintItemTrigger.ID.toString(), PaintItemTrigger.INSTANCE);
        triggerRegistry.accept(PutItemInDisplayCaseTrigger.ID.toString(), PutItemInDisplayCaseTrigger.INSTANCE);
        triggerRegistry.accept(ExplosionOfDisplayCaseTrigger.ID.toString(), ExplosionOfDisplayCaseTrigger.INSTANCE);
        registry.accept(DISPLAY_CASE_LID, Constants.of("display_case_lid"));
    }
}
