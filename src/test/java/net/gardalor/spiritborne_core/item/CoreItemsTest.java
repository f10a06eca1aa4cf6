/*
 * Boots with spiritborne and riftbound and checks the item side. It covers tooltips under each
 * Shift/Ctrl combination, the creative tab's order, label and icon, a JEI page per item, and that
 * using an entropy shard changes nothing. tooltip() sets Screen's static key flags, calls the
 * item's m_7373_ on a fresh stack, and flattens the lines to strings with formatting codes kept.
 * CoreItemsWithRiftboundRpgTest reuses it.
 */
package net.gardalor.spiritborne_core.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.HostLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Boots with spiritborne and riftbound installed. */
class CoreItemsTest {
    static String report;

    @BeforeAll
    static void boot() throws Exception {
        report = HostLauncher.boot("spiritborne", "riftbound");
    }

    static List<String> tooltip(Item item, boolean shift, boolean ctrl) {
        // These flags are static and are never reset afterward, so each call sets both keys to
        // keep an earlier call's state out.
        Screen.shiftDown = shift;
        Screen.controlDown = ctrl;
        List<Component> lines = new ArrayList<>();
        // The remaining arguments are passed as null, so the tooltip code under test has to run
        // without them.
        item.m_7373_(new ItemStack(item), null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsFollowTheKeysHeldAndTheModsInstalled() {
        Item chaos = CoreItems.CHAOS_ITEM.get();
        // No key held: the description, then the hint naming both keys.
        assertEquals(List.of("§7Unpredictably transforms a certain item or destroys it.",
                "§eHold §6[Shift] §eto see usage, §6[Ctrl]§e for recipes."), tooltip(chaos, false, false));
        // With Shift and Ctrl both held, the usage line wins over the recipe list.
        assertEquals(List.of("§7Right-click this item on a target item in your inventory."), tooltip(chaos, true, true));
        // Ctrl alone gives a header, then one line per transform with its chance.
        assertEquals(List.of("§6Recipes:", "§7Mystic Spirit Relic into Dormant Orb §5[50% chance]",
                "§7Ethereal Dust into Nullifying Ash §5[50% chance]", "§7Any Wax into a random Wax type §5[50% chance]"), tooltip(chaos, false, true));
        // Without riftbound_rpg the dust shows only a Shift hint, with no Ctrl part.
        assertEquals(List.of("§eHold §6[Shift] §eto see description."), tooltip(CoreItems.ETHEREAL_DUST.get(), false, false));
        assertEquals(List.of("§7A mystical dust, shimmering with ethereal energy, used as a material in various recipes."),
                tooltip(CoreItems.ETHEREAL_DUST.get(), true, false));
        // The shard exists because spiritborne is booted; with Shift it shows its Spirit Relic
        // use.
        assertEquals(List.of("§6On Spirit Relic: §7Rerolls the quality of your Spirit Modifiers."), tooltip(CoreItems.ENTROPY_SHARD.get(), true, false));
    }

    @Test
    void theTabShowsTheContentOfTheInstalledMods() {
        // Tab order is dust, ash, essence, chaos, and then the gated shard last.
        assertEquals(List.of(CoreItems.ETHEREAL_DUST.get(), CoreItems.NULLIFYING_ASH.get(), CoreItems.OMEN_ESSENCE.get(),
                CoreItems.CHAOS_ITEM.get(), CoreItems.ENTROPY_SHARD.get()), ModCreativeModTabs.SPIRITBORNE_CORE_TAB.get().getDisplayItems());
        assertEquals("Spiritborne Core", ModCreativeModTabs.SPIRITBORNE_CORE_TAB.get().getDisplayName().getString());
        assertSame(CoreItems.ETHEREAL_DUST.get(), ModCreativeModTabs.SPIRITBORNE_CORE_TAB.get().getIconItem().m_41720_());
    }

    @Test
    void jeiShowsAPageInWordsForEachItem() {
        for (String item : List.of("ethereal_dust", "chaos_item", "nullifying_ash", "omen_essence", "entropy_shard")) {
            // Each page has to start with a capital and reach a full stop before its closing
            // bracket; (?s) lets .* cross the report's line breaks.
            assertTrue(report.matches("(?s).*JEI info spiritborne_core:" + item + ": \\[[A-Z][^.\\]]+\\..*"), item + " in " + report);
        }
    }

    @Test
    void usingAnEntropyShardPassesWithTheStackUnchanged() {
        Player player = new Player(new ServerLevel());
        ItemStack shards = new ItemStack(CoreItems.ENTROPY_SHARD.get(), 3);
        // hands[0] holds the stack, so the main hand has the shard when m_7203_ runs.
        player.hands[0] = shards;
        InteractionResultHolder<ItemStack> result = shards.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        // PASS, the same stack object and a count still at 3 mean that use neither consumes nor
        // replaces the shard.
        assertEquals("PASS", result.result());
        assertSame(shards, result.object());
        assertEquals(3, shards.m_41613_());
        assertEquals(ForgeRegistries.ITEMS.getValue(CoreItems.ENTROPY_SHARD.getId()), shards.m_41720_());
    }
}
