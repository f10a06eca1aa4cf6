// Stand-in for DataFixerUpper (host): reads a value from Gson's JSON and writes it back.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    DataResult<A> read(JsonElement json);

    DataResult<JsonElement> write(A value);

    Codec<Float> FLOAT = of(json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()
            ? DataResult.success(json.getAsFloat()) : DataResult.error("Not a number: " + json), value -> DataResult.success(new JsonPrimitive(value)));

    Codec<String> STRING = of(json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
            ? DataResult.success(json.getAsString()) : DataResult.error("Not a string: " + json), value -> DataResult.success(new JsonPrimitive(value)));

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> reader, Function<A, DataResult<JsonElement>> writer) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement json) {
                return reader.apply(json);
            }

            public DataResult<JsonElement> write(A value) {
                return writer.apply(value);
            }
        };
    }

    /**
     * The ops argument is ignored and only Gson JSON is read; DataFixerUpper's codecs work through
     * whatever DynamicOps they are given.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement json) {
        return read(json);
    }

    default DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
        return write(value);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(json -> read(json).map(to), value -> write(from.apply(value)));
    }

    default Codec<List<A>> listOf() {
        return of(json -> {
            if (!json.isJsonArray()) return DataResult.error("Not a list: " + json);
            DataResult<List<A>> result = DataResult.success(new ArrayList<>());
            for (JsonElement element : json.getAsJsonArray()) {
                result = result.flatMap(list -> read(element).map(value -> { list.add(value); return list; }));
            }
            return result;
        }, list -> {
            DataResult<JsonArray> result = DataResult.success(new JsonArray());
            for (A value : list) {
                result = result.flatMap(array -> write(value).map(json -> { array.add(json); return array; }));
            }
            return result.map(array -> array);
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(object -> object.has(name) ? read(object.get(name)) : DataResult.error("No key " + name),
                (value, object) -> write(value).map(json -> { object.add(name, json); return object; }));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of(object -> object.has(name) ? read(object.get(name)).map(Optional::of) : DataResult.success(Optional.empty()),
                (value, object) -> value.isEmpty() ? DataResult.success(object)
                        : write(value.get()).map(json -> { object.add(name, json); return object; }));
    }

    /** As in the host, a value equal to the default is left out when encoding. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue),
                value -> value.equals(defaultValue) ? Optional.empty() : Optional.of(value));
    }
}
