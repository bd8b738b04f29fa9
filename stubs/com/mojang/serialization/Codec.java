// Stand-in for DataFixerUpper's Codec: copies a value into or out of saved data.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * Only copies; the real Codec encodes and decodes through DynamicOps.
     */
    A copy(A value);
    static <A> Codec<A> unit(A value) { return ignored -> value; }
}
