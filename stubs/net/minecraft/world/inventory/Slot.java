// Stand-in for Minecraft (host): one inventory slot as a screen shows it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory inventory;
    private final int index;

    public Slot(Inventory inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public ItemStack m_7993_() {
        return inventory.m_8020_(index);
    }

    public int getSlotIndex() {
        return index;
    }
}
