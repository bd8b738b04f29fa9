/*
 * Registers client-only rendering hooks on the mod event bus: a block-entity renderer for display
 * cases, and two special item model types whose codecs let item model JSON select the case and lid
 * renderers. The constructor only adds the listeners, and each registration runs later, when the
 * bus fires its event.
 */
package talnetro.displaycase;

import talnetro.displaycase.client.items.DisplayCaseItemRenderer;
import talnetro.displaycase.client.items.DisplayCaseLidRenderer;
import talnetro.displaycase.client.tile.DisplayCaseRenderer;
import talnetro.displaycase.common.tile.ModTileEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;

/**
 * Client-side mod initialization.
 *
 * <p>Registers block-entity renderers and the item renderers.
 */
@Mod(value = Constants.MOD_ID, dist = Dist.CLIENT)
public class DisplayCaseClient {
    public DisplayCaseClient(IEventBus eventBus) {
        eventBus.addListener(this::registerRenderers);
        eventBus.addListener(this::registerSpecialRenderers);
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The case item renderer fetches this renderer from the block entity render dispatcher, so
        // rendering the case item also depends on this registration.
        event.registerBlockEntityRenderer(ModTileEntities.DISPLAY_CASE, DisplayCaseRenderer::new);
    }

    private void registerSpecialRenderers(RegisterSpecialModelRendererEvent event) {
        // These ids are the special model types that assets/display_case/items/*.json name.
        event.register(Constants.of("display_case"), DisplayCaseItemRenderer.Unbaked.MAP_CODEC);
        event.register(Constants.of("display_case_lid"), DisplayCaseLidRenderer.Unbaked.MAP_CODEC);
    }
}
