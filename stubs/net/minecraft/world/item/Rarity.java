// Stand-in for Minecraft (host): how rare an item reads.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, RARE, EPIC
}
