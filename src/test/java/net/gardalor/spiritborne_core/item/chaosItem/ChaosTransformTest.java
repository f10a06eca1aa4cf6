/*
 * Runs the Chaos item flow end to end. A client right-click on an inventory slot, with a Chaos
 * item on the cursor, is caught from the screen's mouse event and sent as a packet to the server
 * player. The server then destroys or transforms the target, spends one Chaos item, and sends a
 * message and a sound. Each test joins a fresh server and client player, points the client
 * connection at the server's, and mirrors the cursor and slot stacks on both sides before
 * clicking.
 */
package net.gardalor.spiritborne_core.item.chaosItem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.gardalor.spiritborne_core.item.CoreItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The client right-clicks a slot with a Chaos item on its cursor; the packet crosses to the server player. */
class ChaosTransformTest {
    /**
     * Only these ids matter, so boot registers plain items under them.
     */
    static final ResourceLocation RELIC = new ResourceLocation("spiritborne", "mystic_spirit_relic");
    static final ResourceLocation ORB = new ResourceLocation("spiritborne", "dormant_orb");

    ServerPlayer server;
    LocalPlayer client;

    @BeforeAll
    static void boot() throws Exception {
        HostLauncher.boot("spiritborne");
        // Registered as the spiritborne mod itself would.
        ForgeRegistries.ITEMS.register(RELIC, new Item(new Item.Properties()));
        ForgeRegistries.ITEMS.register(ORB, new Item(new Item.Properties()));
    }

    @BeforeEach
    void join() {
        server = new ServerPlayer(new ServerLevel());
        client = new LocalPlayer(new ClientLevel());
        // Installs the client player and points Minecraft's connection at the one reached through
        // the server player, so the click's packet lands on this server player.
        Minecraft.m_91087_().f_91074_ = client;
        Minecraft.m_91087_().connection = server.f_8906_.f_9742_;
    }

    /** Puts the same stacks on both sides, as the game keeps them in sync. */
    void hold(int chaosItems, int slot, ItemStack target) {
        for (Player player : new Player[] {server, client}) {
            // Stacks are built fresh for each player, so the two sides never share an ItemStack
            // object.
            player.f_36096_.m_142503_(new ItemStack(CoreItems.CHAOS_ITEM.get(), chaosItems));
            player.m_150109_().m_6836_(slot, new ItemStack(target.m_41720_(), target.m_41613_()));
        }
    }

    boolean rightClick(int slot, int button) {
        InventoryScreen screen = new InventoryScreen();
        // The hovered slot alone picks the target index; no mouse position is involved.
        screen.hoveredSlot = new Slot(client.m_150109_(), slot);
        // post returns true when the event was cancelled, which here means the Chaos handler took
        // the click away from the screen.
        return MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, button));
    }

    String lastMessage() {
        // Newest message sent to the server player; fails if none was sent.
        return server.messages.get(server.messages.size() - 1).getString();
    }

    @Test
    void destroysThenTransformsSpendingOneChaosItemEach() {
        server.random = RandomSource.create(1); // rolls 0.73 (destroy), then 0.10 (transform)
        hold(2, 5, new ItemStack(CoreItems.ETHEREAL_DUST.get()));
        // The first roll destroys the dust in slot 5, and the Chaos stack drops from 2 to 1.
        assertTrue(rightClick(5, 1));
        assertTrue(server.m_150109_().m_8020_(5).m_41619_());
        assertEquals(1, server.f_36096_.m_142621_().m_41613_());
        assertEquals("§cTransformation failed! The item was destroyed.", lastMessage());
        // The destroy attempt plays one sound at index 0, so the transform's sound is expected at
        // index 1.
        assertEquals(SoundEvents.f_11937_, server.m_9236_().sounds.get(0).sound());

        // The second roll turns the relic into the orb and spends the last Chaos item, which
        // empties the cursor.
        hold(1, 6, new ItemStack(ForgeRegistries.ITEMS.getValue(RELIC)));
        assertTrue(rightClick(6, 1));
        assertEquals(ORB, ForgeRegistries.ITEMS.getKey(server.m_150109_().m_8020_(6).m_41720_()));
        assertTrue(server.f_36096_.m_142621_().m_41619_());
        assertEquals("§aTransformation successful!", lastMessage());
        assertEquals(SoundEvents.f_11887_, server.m_9236_().sounds.get(1).sound());
    }

    @Test
    void refusesAStackOfTwoAndSpendsNothing() {
        // A target of 2 is refused before anything is spent: the slot keeps 2 and the cursor keeps
        // 3, yet the click is still consumed and a message is sent.
        hold(3, 5, new ItemStack(CoreItems.ETHEREAL_DUST.get(), 2));
        assertTrue(rightClick(5, 1));
        assertEquals(2, server.m_150109_().m_8020_(5).m_41613_());
        assertEquals(3, server.f_36096_.m_142621_().m_41613_());
        assertEquals("§cThe target must be exactly one item!", lastMessage());
    }

    @Test
    void leavesOtherClicksToTheScreen() {
        // Omen essence has no Chaos recipe, so the click goes on to the screen.
        hold(1, 5, new ItemStack(CoreItems.OMEN_ESSENCE.get()));
        assertFalse(rightClick(5, 1));
        hold(1, 5, new ItemStack(CoreItems.ETHEREAL_DUST.get()));
        // Left button 0 is not taken even on a valid target; the slot, the cursor and the message
        // list stay untouched.
        assertFalse(rightClick(5, 0));
        assertEquals(CoreItems.ETHEREAL_DUST.get(), server.m_150109_().m_8020_(5).m_41720_());
        assertEquals(1, server.f_36096_.m_142621_().m_41613_());
        assertTrue(server.messages.isEmpty());
    }
}
