// Stand-in for Minecraft (host): the keys of the damage types the mod and its runs name.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268534_ = ResourceKey.create("minecraft:damage_type", "minecraft:f_268534_");
    public static final ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create("minecraft:damage_type", "minecraft:mob_attack");
}
