// Stand-in for DataFixerUpper (host): reads and writes one or more fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface MapCodec<A> {
    /**
     * Fields are read from and written straight into a Gson JsonObject, unlike DataFixerUpper,
     * whose map codecs go through DynamicOps and a record builder.
     */
    DataResult<A> decode(JsonObject object);

    DataResult<JsonObject> encode(A value, JsonObject object);

    static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> decoder, BiFunction<A, JsonObject, DataResult<JsonObject>> encoder) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject object) {
                return decoder.apply(object);
            }

            public DataResult<JsonObject> encode(A value, JsonObject object) {
                return encoder.apply(value, object);
            }
        };
    }

    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(object -> decode(object).map(to), (value, object) -> encode(from.apply(value), object));
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    default Codec<A> codec() {
        return Codec.of(json -> json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error("Not an object: " + json),
                value -> encode(value, new JsonObject()).map(object -> (JsonElement) object));
    }
}
