// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.renderer.special.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterSpecialModelRendererEvent extends Event {
    public void register(ResourceLocation key, MapCodec<? extends SpecialModelRenderer.Unbaked> codec) { SpecialModelRenderers.ID_MAPPER.put(key, codec); }
}
