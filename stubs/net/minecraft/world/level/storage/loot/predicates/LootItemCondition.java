// Stand-in for Minecraft (host): a loot condition, read from JSON by its "condition" id.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /** The stand-in knows one condition, minecraft:random_chance. */
    Codec<LootItemCondition> CODEC = Codec.of(json -> {
        JsonElement id = json.isJsonObject() ? json.getAsJsonObject().get("condition") : null;
        if (id == null || !"minecraft:random_chance".equals(id.getAsString())) return DataResult.error("Unknown condition: " + json);
        return Codec.FLOAT.fieldOf("chance").decode(json.getAsJsonObject()).map(LootItemRandomChanceCondition::new);
    }, condition -> {
        JsonObject object = new JsonObject();
        object.addProperty("condition", "minecraft:random_chance");
        // Any other condition class throws here on the cast; Minecraft encodes every registered
        // condition type.
        object.addProperty("chance", ((LootItemRandomChanceCondition) condition).probability());
        return DataResult.success(object);
    });
}
