// Stand-in for DataFixerUpper's Codec, encoding to and from NBT only.
package com.mojang.serialization;

import java.util.function.Function;
import net.minecraft.class_2520;

public interface Codec<A> {
    /**
     * Unlike DataFixerUpper's Codec, no DataResult wraps results or errors here.
     */
    class_2520 encode(A value);
    A decode(class_2520 tag);
    static <A> Codec<A> of(Function<A, class_2520> encoder, Function<class_2520, A> decoder) {
        return new Codec<>() {
            public class_2520 encode(A value) { return encoder.apply(value); }
            public A decode(class_2520 tag) { return decoder.apply(tag); }
        };
    }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), tag -> to.apply(decode(tag)));
    }
}
