// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class SpecialModelRenderers {
    /**
     * A plain map that starts empty, without Minecraft's built-in entries.
     */
    public static final Map<ResourceLocation, MapCodec<? extends SpecialModelRenderer.Unbaked>> ID_MAPPER = new LinkedHashMap<>();
}
