// Stand-in for Minecraft (host): one inventory slot as a screen shows it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Inventory f_40218_;
    private final int index;

    public Slot(Inventory inventory, int index) {
        this.f_40218_ = inventory;
        this.index = index;
    }

    public ItemStack m_7993_() {
        return f_40218_.m_8020_(index);
    }

    public int getSlotIndex() {
        return index;
    }
}
