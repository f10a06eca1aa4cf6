/*
 * Adds at most one extra item stack to generated loot, picked from a pool made of an optional
 * single item and an optional item list. The memoized codec reads the fields and createModifier
 * turns absent optionals into nulls, which doApply treats as "not set". doApply returns the loot
 * untouched when the pool is empty. It then filters on the queried loot table id: an explicit
 * loot_tables list must contain it, while with no list and no conditions only ids whose m_135815_
 * value starts with "chests/" pass. Finally, a roll below chance adds one stack of a pool item.
 */
package net.gardalor.spiritborne_core.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class AddCoreItemModifier extends LootModifier {

    /**
     * Suppliers.memoize builds the codec once, on first get. The builder's field order must match
     * createModifier's parameter order. "chance" falls back to 1.0 when absent, while the other
     * optional fields stay empty and end up null. The getters wrap nulls back with
     * Optional.ofNullable, so encoding leaves those fields out again.
     */
    public static final Supplier<Codec<AddCoreItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(ForgeRegistries.ITEMS.getCodec().listOf().optionalFieldOf("items").forGetter(m -> Optional.ofNullable(m.items)))
                    .and(ForgeRegistries.ITEMS.getCodec().optionalFieldOf("item").forGetter(m -> Optional.ofNullable(m.singleItem)))
                    .and(Codec.FLOAT.optionalFieldOf("chance", 1.0f).forGetter(m -> m.chance))
                    .and(ResourceLocation.f_135803_.listOf().optionalFieldOf("loot_tables").forGetter(m -> Optional.ofNullable(m.targetTables)))
                    .apply(inst, (conditions, items, item, chance, tables) ->
                            createModifier(conditions, items, item, chance, tables))));

    /**
     * Each of items, singleItem and targetTables is null when its field was missing from the data,
     * so every reader of these fields must check for null.
     */
    private final List<Item> items;
    private final Item singleItem;
    private final float chance;
    private final List<ResourceLocation> targetTables;

    protected AddCoreItemModifier(LootItemCondition[] conditionsIn, List<Item> items, Item singleItem, float chance, List<ResourceLocation> targetTables) {
        super(conditionsIn);
        this.items = items;
        this.singleItem = singleItem;
        this.chance = chance;
        this.targetTables = targetTables;
    }

    @Override
    @NotNull
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Collect all items to consider
        List<Item> pool = new ArrayList<>();
        // The single item goes in first and the list after it, with duplicates kept. Example: item
        // A with items [A, B] gives the pool [A, A, B], so A is picked twice as often as B.
        if (singleItem != null) {
            pool.add(singleItem);
        }
        if (items != null) {
            pool.addAll(items);
        }
        // Neither item field is set, so there is nothing to add.
        if (pool.isEmpty()) {
            return generatedLoot;
        }

        ResourceLocation lootTableId = context.getQueriedLootTableId();
        // An empty loot_tables list is treated the same as a missing one.
        boolean checksSpecificTables = targetTables != null && !targetTables.isEmpty();
        
        // When tables are listed, the chest-only default is skipped even if there are no
        // conditions. When conditions exist but no tables are listed, every table passes this
        // filter.
        if (checksSpecificTables) {
            // If loot_tables is specified, only apply to those tables
            if (!targetTables.contains(lootTableId)) {
                return generatedLoot;
            }
        } else if (this.conditions.length == 0) {
            // NO tables specified and NO conditions specified. Default to chest loot tables only.
            boolean isChest = lootTableId != null && lootTableId.m_135815_().startsWith("chests/");
            if (!isChest) {
                return generatedLoot;
            }
        }
        
        // There is one roll per call, and a success adds exactly one stack of count one, whatever
        // the pool size. The index passed to pool.get comes from m_188503_ given the pool size.
        float roll = context.m_230907_().m_188501_();
        if (roll < this.chance) {
            Item selected = pool.get(context.m_230907_().m_188503_(pool.size()));
            generatedLoot.add(new ItemStack(selected));
        }
        return generatedLoot;
    }

    /**
     * Returns the registered entry rather than CODEC directly, so CoreModLootModifiers must
     * already be registered when this runs.
     */
    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CoreModLootModifiers.ADD_ITEM.get();
    }

    /**
     * Unwraps the optionals into the nullable fields the constructor expects; the boxed Float
     * chance is unboxed on the way in.
     */
    private static AddCoreItemModifier createModifier(LootItemCondition[] conditions, Optional<List<Item>> items, Optional<Item> item, Float chance, Optional<List<ResourceLocation>> tables) {
        return new AddCoreItemModifier(conditions, items.orElse(null), item.orElse(null), chance, tables.orElse(null));
    }
}
