// Stand-in for Forge (host): a registry of ids to entries; the stand-in keeps one per registry key.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps one shared instance per ResourceKey, created on the first call to of and kept for the life
 * of the JVM. In Forge, IForgeRegistry is an interface, not a class with such a factory.
 */
public class IForgeRegistry<T> {
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    public final ResourceKey<?> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    private IForgeRegistry(ResourceKey<?> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> IForgeRegistry<T> of(ResourceKey<?> key) {
        return (IForgeRegistry<T>) REGISTRIES.computeIfAbsent(key, IForgeRegistry::new);
    }

    public static Collection<IForgeRegistry<?>> all() {
        return REGISTRIES.values();
    }

    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        keys.put(value, id);
    }

    public ResourceLocation getKey(T value) {
        return value == null ? null : keys.get(value);
    }

    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public Map<ResourceLocation, T> getEntries() {
        return entries;
    }

    public Codec<T> getCodec() {
        return Codec.of(json -> ResourceLocation.f_135803_.read(json).flatMap(id -> entries.containsKey(id)
                        ? DataResult.success(entries.get(id)) : DataResult.error("Unknown registry key in " + key.location() + ": " + id)),
                value -> keys.containsKey(value) ? ResourceLocation.f_135803_.write(keys.get(value)) : DataResult.error("Unknown registry element " + value));
    }
}
