// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput implements ValueInput {
    private final CompoundTag tag;
    private TagValueInput(CompoundTag tag) { this.tag = tag; }
    /**
     * The reporter and lookup are ignored in this stub, whereas Minecraft uses them while
     * decoding.
     */
    public static ValueInput create(ProblemReporter problemReporter, HolderLookup.Provider lookup, CompoundTag tag) { return new TagValueInput(tag); }
    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable((T) tag.get(key)).map(codec::copy); }
    @Override
    public boolean getBooleanOr(String key, boolean defaultValue) { return tag.get(key) instanceof Boolean value ? value : defaultValue; }
    @Override
    public Optional<String> getString(String key) { return tag.get(key) instanceof String value ? Optional.of(value) : Optional.empty(); }
}
