// Stand-in for Forge (host): the registries the mod registers into.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/**
 * Only five registries and one key are defined here, far fewer than in Forge. Each registry is
 * created on first use and stays empty until a DeferredRegister fills it.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.of(ResourceKey.create("minecraft:root", "minecraft:item"));
    public static final IForgeRegistry<Attribute> ATTRIBUTES = IForgeRegistry.of(ResourceKey.create("minecraft:root", "minecraft:attribute"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = IForgeRegistry.of(ResourceKey.create("minecraft:root", "minecraft:mob_effect"));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = IForgeRegistry.of(ResourceKey.create("minecraft:root", "minecraft:sound_event"));
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = IForgeRegistry.of(ResourceKey.create("minecraft:root", "minecraft:particle_type"));

    public static class Keys {
        public static final ResourceKey<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.create("minecraft:root", "forge:global_loot_modifier_serializers");
    }
}
