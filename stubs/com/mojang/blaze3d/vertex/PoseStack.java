// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    /**
     * Keeps only position matrices; Minecraft's poses also carry a normal matrix.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new Matrix4f()); }
    public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
    public void popPose() { poses.pop(); }
    public void translate(double x, double y, double z) { poses.peek().translate((float) x, (float) y, (float) z); }
    public void scale(float x, float y, float z) { poses.peek().scale(x, y, z); }
    public void mulPose(Quaternionfc rotation) { poses.peek().rotate(rotation); }
    public Matrix4f pose() { return new Matrix4f(poses.peek()); }
}
