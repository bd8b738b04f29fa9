// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
    private final CompoundTag tag = new CompoundTag();
    /**
     * The reporter and lookup are ignored in this stub, whereas Minecraft uses them while
     * encoding.
     */
    public static TagValueOutput createWithContext(ProblemReporter problemReporter, HolderLookup.Provider lookup) { return new TagValueOutput(); }
    public CompoundTag buildResult() { return tag; }
    @Override
    public void putBoolean(String key, boolean value) { tag.put(key, value); }
    @Override
    public void putString(String key, String value) { tag.put(key, value); }
    @Override
    public <T> void storeNullable(String key, Codec<T> codec, T value) {
        if (value != null)
            tag.put(key, codec.copy(value));
    }
}
