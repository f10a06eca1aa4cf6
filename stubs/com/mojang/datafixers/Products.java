// Stand-in for DataFixerUpper (host): the chain of record fields that and(..) grows and apply(..) turns into one builder.
package com.mojang.datafixers;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function5;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Products {
    private static <O> List<RecordCodecBuilder<O, ?>> with(List<RecordCodecBuilder<O, ?>> parts, RecordCodecBuilder<O, ?> next) {
        List<RecordCodecBuilder<O, ?>> list = new ArrayList<>(parts);
        list.add(next);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <O, R> RecordCodecBuilder<O, R> build(List<RecordCodecBuilder<O, ?>> parts, Function<Object[], R> function) {
        return new RecordCodecBuilder<>(record -> (R) record, MapCodec.of(object -> {
            Object[] values = new Object[parts.size()];
            for (int i = 0; i < values.length; i++) {
                DataResult<?> field = parts.get(i).decode(object);
                if (field.error().isPresent()) return DataResult.error(field.error().get());
                values[i] = field.result().get();
            }
            return DataResult.success(function.apply(values));
        }, (value, object) -> {
            DataResult<JsonObject> result = DataResult.success(object);
            for (RecordCodecBuilder<O, ?> part : parts) {
                result = result.flatMap(json -> part.encodeFrom((O) value, json));
            }
            return result;
        }));
    }

    public record P1<O, T1>(List<RecordCodecBuilder<O, ?>> parts) {
        public P1(RecordCodecBuilder<O, T1> first) {
            this(List.of(first));
        }

        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> next) {
            return new P2<>(with(parts, next));
        }
    }

    public record P2<O, T1, T2>(List<RecordCodecBuilder<O, ?>> parts) {
        public <T3> P3<O, T1, T2, T3> and(RecordCodecBuilder<O, T3> next) {
            return new P3<>(with(parts, next));
        }
    }

    public record P3<O, T1, T2, T3>(List<RecordCodecBuilder<O, ?>> parts) {
        public <T4> P4<O, T1, T2, T3, T4> and(RecordCodecBuilder<O, T4> next) {
            return new P4<>(with(parts, next));
        }
    }

    public record P4<O, T1, T2, T3, T4>(List<RecordCodecBuilder<O, ?>> parts) {
        public <T5> P5<O, T1, T2, T3, T4, T5> and(RecordCodecBuilder<O, T5> next) {
            return new P5<>(with(parts, next));
        }
    }

    public record P5<O, T1, T2, T3, T4, T5>(List<RecordCodecBuilder<O, ?>> parts) {
        /**
         * The instance argument goes unused here, and the result is a finished field builder;
         * DataFixerUpper's apply instead hands the function to that applicative instance and
         * returns its application.
         */
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function5<T1, T2, T3, T4, T5, R> function) {
            return build(parts, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4]));
        }
    }
}
