/*
 * Tests the spiritborne_core:add_item global loot modifier as a data pack uses it. The JSON is
 * decoded through the codec registered under its type, and apply then runs on an empty loot list
 * for a named table with a fixed seed. The cases settle the modifier's rules. Each roll adds one
 * item from the pool, and a loot_tables list limits where it applies. With neither tables nor
 * conditions only chests qualify, while any condition opens every table. An empty pool adds
 * nothing, and encoding returns only the fields that were read.
 */
package net.gardalor.spiritborne_core.loot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import net.gardalor.spiritborne_core.item.CoreItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Reads modifiers as Forge reads a data pack's global loot modifier JSON, then rolls tables with them. */
class AddCoreItemModifierTest {
    @BeforeAll
    static void boot() throws Exception {
        HostLauncher.boot();
    }

    @SuppressWarnings("unchecked")
    static Codec<IGlobalLootModifier> codecOf(JsonObject json) {
        // The codec is looked up by the JSON's type, as Forge does, rather than by naming a
        // modifier class.
        IForgeRegistry<Codec<? extends IGlobalLootModifier>> serializers = IForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        // The registry holds codecs of subtypes; decoding only needs them as IGlobalLootModifier,
        // hence the unchecked cast.
        return (Codec<IGlobalLootModifier>) serializers.getValue(new ResourceLocation(json.get("type").getAsString()));
    }

    static JsonObject json(String fields) {
        // Prepends the type, so each test writes only its own fields.
        return JsonParser.parseString("{\"type\": \"spiritborne_core:add_item\", " + fields + "}").getAsJsonObject();
    }

    static IGlobalLootModifier read(JsonObject json) {
        // orElseThrow makes JSON that the codec rejects fail the test immediately.
        return codecOf(json).parse(JsonOps.INSTANCE, json).result().orElseThrow();
    }

    static IGlobalLootModifier read(String fields) {
        return read(json(fields));
    }

    static List<ResourceLocation> roll(IGlobalLootModifier modifier, String table) {
        // Starts from an empty list with seed 7 every time, so only the modifier's additions come
        // back and the pick is repeatable.
        ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), new LootContext(new ResourceLocation(table), RandomSource.create(7)));
        return loot.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList();
    }

    @Test
    void addsOneOfTheItemsToTheListedTableOnly() {
        IGlobalLootModifier modifier = read("\"conditions\": [], \"items\": [\"spiritborne_core:omen_essence\", \"spiritborne_core:chaos_item\"], "
                + "\"loot_tables\": [\"minecraft:chests/simple_dungeon\"]");
        List<ResourceLocation> added = roll(modifier, "minecraft:chests/simple_dungeon");
        // One item is added, not both; which one depends on the seeded roll, so either is
        // accepted.
        assertEquals(1, added.size());
        assertTrue(List.of(CoreItems.OMEN_ESSENCE.getId(), CoreItems.CHAOS_ITEM.getId()).contains(added.get(0)), added.toString());
        // A table outside loot_tables gets nothing.
        assertEquals(List.of(), roll(modifier, "minecraft:chests/village/village_weaponsmith"));
    }

    @Test
    void withNeitherTablesNorConditionsOnlyChestsGetIt() {
        // "item" is a single-item form alongside the "items" list.
        IGlobalLootModifier modifier = read("\"conditions\": [], \"item\": \"spiritborne_core:ethereal_dust\"");
        assertEquals(List.of(CoreItems.ETHEREAL_DUST.getId()), roll(modifier, "minecraft:chests/desert_pyramid"));
        // With no tables and no conditions only a chests/ table qualifies, so the zombie's entity
        // table gets nothing.
        assertEquals(List.of(), roll(modifier, "minecraft:entities/zombie"));
    }

    @Test
    void conditionsWithoutTablesReachAnyTable() {
        // A random_chance of 1.0 always passes, so it is the mere presence of a condition that
        // lets the zombie table through.
        IGlobalLootModifier modifier = read("\"conditions\": [{\"condition\": \"minecraft:random_chance\", \"chance\": 1.0}], "
                + "\"item\": \"spiritborne_core:ethereal_dust\"");
        assertEquals(List.of(CoreItems.ETHEREAL_DUST.getId()), roll(modifier, "minecraft:entities/zombie"));
    }

    @Test
    void anEmptyPoolAddsNothing() {
        // No item field at all: the pool is empty and apply adds nothing rather than failing.
        assertEquals(List.of(), roll(read("\"conditions\": []"), "minecraft:chests/desert_pyramid"));
    }

    @Test
    void encodingGivesBackTheFieldsThatWerePresent() {
        JsonObject json = json("\"conditions\": [{\"condition\": \"minecraft:random_chance\", \"chance\": 0.5}], "
                + "\"items\": [\"spiritborne_core:omen_essence\"], \"chance\": 0.25, \"loot_tables\": [\"minecraft:chests/igloo_chest\"]");
        JsonElement encoded = codecOf(json).encodeStart(JsonOps.INSTANCE, read(json)).result().orElseThrow();
        // The encoded form carries no type key, so the key is dropped before comparing; absent
        // fields such as "item" must stay absent in the output.
        json.remove("type");
        assertEquals(json, encoded);
    }
}
