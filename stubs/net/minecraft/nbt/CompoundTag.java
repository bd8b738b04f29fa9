// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();
    public Object get(String key) { return values.get(key); }
    public void put(String key, Object value) { values.put(key, value); }
    public boolean isEmpty() { return values.isEmpty(); }
    /**
     * Shallow copy: nested values are shared, whereas Minecraft copies tags deeply.
     */
    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.values.putAll(values); return copy; }
}
