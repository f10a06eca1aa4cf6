/*
 * On the client, catches mouse presses in the player's InventoryScreen. When a chaos item is
 * carried over a valid target in the player's own inventory, it sends that slot's index to the
 * server in an InventoryTransformPacket and cancels the press, so the screen does not also handle
 * it. The server repeats the same checks before changing anything.
 */
package net.gardalor.spiritborne_core.item.chaosItem;

import net.gardalor.spiritborne_core.item.CoreItems;
import net.gardalor.spiritborne_core.network.ModNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spiritborne_core", value = Dist.CLIENT)
public class ClientInventoryEventHandler {

    @SubscribeEvent
    public static void onInventoryClick(ScreenEvent.MouseButtonPressed.Pre event) {
        // Only InventoryScreen is handled; other container screens pass through untouched even if
        // they show the player's inventory.
        if (!(event.getScreen() instanceof InventoryScreen screen)) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        Slot hoveredSlot = screen.getSlotUnderMouse();
        // The carried stack is read from the same menu field that handleTransformation checks on
        // the server, so both sides test the same stack.
        ItemStack heldStack = player.f_36096_.m_142621_();

        // Button 1 is the right mouse button. A carried stack and a slot of the player's own
        // inventory under the cursor are required, as the server reads the index there.
        if (event.getButton() == 1 && hoveredSlot != null && hoveredSlot.f_40218_ == player.m_150109_() && !heldStack.m_41619_()) {
            ItemStack targetStack = hoveredSlot.m_7993_();
            // The item and target checks run here so that rejected clicks keep their normal
            // behaviour instead of being swallowed.
            if (heldStack.m_41720_() == CoreItems.CHAOS_ITEM.get() && InventoryTransformPacket.isValidTargetItem(targetStack)) {
                // Only the index is sent; the server looks up the stack itself from its own copy
                // of the player inventory.
                ModNetworking.sendToServer(new InventoryTransformPacket(hoveredSlot.getSlotIndex()));
                // Cancelling after sending keeps the normal click from moving the carried stack
                // into the slot as well.
                event.setCanceled(true);
            }
        }
    }
}
