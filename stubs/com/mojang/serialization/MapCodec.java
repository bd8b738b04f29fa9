// Stand-in for DataFixerUpper's MapCodec: decodes to the value it was made for.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface MapCodec<A> {
    /**
     * Takes no input; the real MapCodec decodes from a MapLike.
     */
    A decode();
    static <A> MapCodec<A> unit(Supplier<A> value) { return value::get; }
}
