// Stand-in for Minecraft's MultiBufferSource: records what was drawn into it, and where.
package net.minecraft.client.renderer;

import java.util.*;
import org.joml.Matrix4f;

public class MultiBufferSource {
    public final List<Drawn> drawn = new ArrayList<>();
    public record Drawn(Object what, Matrix4f pose) {}
}
