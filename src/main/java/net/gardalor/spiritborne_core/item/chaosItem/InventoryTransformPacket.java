/*
 * A client-to-server message carrying one inventory slot index. On the server it consumes one
 * carried chaos item and, with even odds, either turns the single item in that slot into a related
 * item or deletes it. encode and decode move the index as one int, and handle queues the work on
 * the server and marks the packet handled. The two ID lists set both which targets are valid and
 * the pools from which random results are drawn.
 */
package net.gardalor.spiritborne_core.item.chaosItem;

import java.util.List;
import java.util.function.Supplier;

import net.gardalor.spiritborne_core.item.CoreItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryTransformPacket {
    /**
     * Unchecked index from the client; handleTransformation compares it with the inventory size
     * before any use.
     */
    private final int slotIndex;

    public InventoryTransformPacket(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    /**
     * The whole payload is one int, so encode and decode must keep writing and reading exactly
     * that.
     */
    public static void encode(InventoryTransformPacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.slotIndex);
    }

    public static InventoryTransformPacket decode(FriendlyByteBuf buf) {
        return new InventoryTransformPacket(buf.readInt());
    }

    public static void handle(InventoryTransformPacket packet, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs the inventory changes on the server thread. The sender is read inside
        // the task and the task does nothing if it is null.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                handleTransformation(player, packet.slotIndex);
            }
        });
        // Set outside the queued task, so the packet counts as handled even when the task later
        // returns early.
        ctx.get().setPacketHandled(true);
    }

    /**
     * An aspect stone becomes any of these five, itself included, each with an equal 1-in-5
     * chance.
     */
    public static final List<ResourceLocation> ASPECT_STONES = List.of(
        new ResourceLocation("riftbound_rpg", "aspect_of_carnage"),
        new ResourceLocation("riftbound_rpg", "aspect_of_bloom"),
        new ResourceLocation("riftbound_rpg", "aspect_of_spark"),
        new ResourceLocation("riftbound_rpg", "aspect_of_the_tide"),
        new ResourceLocation("riftbound_rpg", "aspect_of_fortitude")
    );

    /**
     * Likewise, a wax becomes one of these four, itself included, each with a 1-in-4 chance.
     */
    public static final List<ResourceLocation> WAXES = List.of(
        new ResourceLocation("riftbound", "red_wax"),
        new ResourceLocation("riftbound", "blue_wax"),
        new ResourceLocation("riftbound", "green_wax"),
        new ResourceLocation("riftbound", "purple_wax")
    );

    /**
     * Used by both the client handler and the server. A stack is valid when its registry key is
     * the mystic spirit relic, ethereal dust, or any listed stone or wax, and keys from mods that
     * are not present simply never match.
     */
    public static boolean isValidTargetItem(ItemStack stack) {
        ResourceLocation registryLoc = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // An item without a registry key can never be a target.
        if (registryLoc == null) return false;
        return registryLoc.equals(new ResourceLocation("spiritborne", "mystic_spirit_relic")) ||
               registryLoc.equals(new ResourceLocation("spiritborne_core", "ethereal_dust")) ||
               ASPECT_STONES.contains(registryLoc) ||
               WAXES.contains(registryLoc);
    }

    private static void handleTransformation(ServerPlayer player, int slotIndex) {
        // Only indices 0 to size-1 pass; for a size of 41, both -1 and 41 return silently with
        // nothing consumed.
        if (slotIndex < 0 || slotIndex >= player.m_150109_().m_6643_()) return;
        ItemStack heldStack = player.f_36096_.m_142621_();
        ItemStack targetStack = player.m_150109_().m_8020_(slotIndex);

        // The item and target are checked again here because the server's inventory may differ
        // from what the client saw when it sent the index.
        if (heldStack.m_41720_() == CoreItems.CHAOS_ITEM.get() && isValidTargetItem(targetStack)) {
            // Stacks of two or more are refused before anything is consumed, so the chaos item is
            // kept.
            if (targetStack.m_41613_() > 1) {
                player.m_5661_(Component.m_237113_("§cThe target must be exactly one item!"), true);
                return;
            }

            // The chaos item is used up before the roll, so it is spent whether the target is
            // transformed or destroyed. The shrunk stack is written back to the menu's carried
            // slot.
            heldStack.m_41774_(1);
            player.f_36096_.m_142503_(heldStack);

            RandomSource rand = player.m_217043_();
            // Comparing the roll with 0.5f splits attempts evenly between transformation and
            // destruction.
            if (rand.m_188501_() < 0.5f) {
                player.m_6330_(SoundEvents.f_11887_, player.m_5720_(), 1.0f, 1.0f);
                ResourceLocation targetLoc = ForgeRegistries.ITEMS.getKey(targetStack.m_41720_());
                // resultItem starts as ItemStack.f_41583_, and that is what gets written to the
                // slot if no branch below matches.
                ItemStack resultItem = ItemStack.f_41583_;

                if (new ResourceLocation("spiritborne", "mystic_spirit_relic").equals(targetLoc)) {
                    // Result items are looked up by ID at use time, so items from other mods need
                    // not be referenced directly.
                    resultItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("spiritborne", "dormant_orb")));
                } else if (targetLoc != null && ASPECT_STONES.contains(targetLoc)) {
                    ResourceLocation randomAspect = ASPECT_STONES.get(rand.m_188503_(ASPECT_STONES.size()));
                    resultItem = new ItemStack(ForgeRegistries.ITEMS.getValue(randomAspect));
                } else if (new ResourceLocation("spiritborne_core", "ethereal_dust").equals(targetLoc)) {
                    resultItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("spiritborne_core", "nullifying_ash")));
                } else if (targetLoc != null && WAXES.contains(targetLoc)) {
                    ResourceLocation randomWax = WAXES.get(rand.m_188503_(WAXES.size()));
                    resultItem = new ItemStack(ForgeRegistries.ITEMS.getValue(randomWax));
                }

                // The whole slot is replaced by the result, which is why only a single-item target
                // is accepted above.
                player.m_150109_().m_6836_(slotIndex, resultItem);
                player.m_5661_(Component.m_237113_("§aTransformation successful!"), true);
            } else {
                player.m_6330_(SoundEvents.f_11937_, player.m_5720_(), 1.0f, 1.0f);
                // On failure the slot is set to ItemStack.f_41583_, which removes the target item.
                player.m_150109_().m_6836_(slotIndex, ItemStack.f_41583_);
                player.m_5661_(Component.m_237113_("§cTransformation failed! The item was destroyed."), true);
            }
        }
    }
}
