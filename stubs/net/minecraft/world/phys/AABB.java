// Stand-in for Minecraft.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB inflate(double x, double y, double z) {
        return new AABB(new Vec3(min.x() - x, min.y() - y, min.z() - z), new Vec3(max.x() + x, max.y() + y, max.z() + z));
    }
    /**
     * Includes the max bounds, which Minecraft's contains excludes.
     */
    public boolean contains(Vec3 point) {
        return point.x() >= min.x() && point.x() <= max.x() && point.y() >= min.y() && point.y() <= max.y() && point.z() >= min.z() && point.z() <= max.z();
    }
}
