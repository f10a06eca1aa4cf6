// Stand-in for Minecraft (host): a kind of damage, known by its key.
package net.minecraft.world.damagesource;

public class DamageType {
}
