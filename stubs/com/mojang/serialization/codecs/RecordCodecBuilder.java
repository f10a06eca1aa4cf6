// Stand-in for DataFixerUpper (host): one field of a record codec with its getter; create() joins them into a codec.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec.codec();
    }

    public DataResult<F> decode(JsonObject object) {
        return codec.decode(object);
    }

    public DataResult<JsonObject> encodeFrom(O record, JsonObject object) {
        return codec.encode(getter.apply(record), object);
    }

    /**
     * Instance has no members in this stub, unlike DataFixerUpper's, which is the applicative that
     * groups fields.
     */
    public static final class Instance<O> {
    }
}
