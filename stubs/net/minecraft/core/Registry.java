// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Silently replaces an existing id, where Minecraft's registries reject duplicate and late
     * registrations.
     */
    public T register(ResourceLocation id, T value) { entries.put(id, value); return value; }
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key.location())).map(Holder.Reference::new); }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
}
