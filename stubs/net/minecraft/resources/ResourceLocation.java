// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation tryBuild(String namespace, String path) {
        // Checks only the path, where Minecraft checks the namespace too.
        return path.matches("[a-z0-9_./-]+") ? new ResourceLocation(namespace, path) : null;
    }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    @Override
    public String toString() { return namespace + ":" + path; }
}
