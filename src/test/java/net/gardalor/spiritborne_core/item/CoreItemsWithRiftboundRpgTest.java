/*
 * With riftbound_rpg booted, the dust and ash tooltips switch to smithing-table wording. The test
 * borrows CoreItemsTest.tooltip, which sets the static key flags on each call.
 */
package net.gardalor.spiritborne_core.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Boots with riftbound_rpg installed, whose wording the dust and ash tooltips take. */
class CoreItemsWithRiftboundRpgTest {
    @BeforeAll
    static void boot() throws Exception {
        HostLauncher.boot("riftbound_rpg");
    }

    @Test
    void dustAndAshTooltipsTakeTheRiftboundRpgWording() {
        assertEquals(List.of("§7Combine with Riftbound curios on Smithing Table to remove all infused items"),
                CoreItemsTest.tooltip(CoreItems.ETHEREAL_DUST.get(), true, false));
        // Ash shows its line with no key held, while dust needs Shift.
        assertEquals(List.of("§7Combine with Riftbound curios on Smithing Table to extract all infused items"),
                CoreItemsTest.tooltip(CoreItems.NULLIFYING_ASH.get(), false, false));
    }
}
