/*
 * Boots with the spiritborne companion present and checks that the content gated on it appears:
 * entropy_shard last in the item list after nullifying_ash, the rage and bloodlust effects, and
 * the shard's JEI page.
 */
package net.gardalor.spiritborne_core;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.Test;

/** Boots with spiritborne installed. */
class StartWithSpiritborneTest {
    @Test
    void registersTheSpiritborneContent() throws Exception {
        String report = HostLauncher.boot("spiritborne");
        assertTrue(report.contains("spiritborne_core:nullifying_ash, spiritborne_core:entropy_shard]"), report);
        assertTrue(report.contains("Registry minecraft:mob_effect: [spiritborne_core:rage, spiritborne_core:bloodlust]"), report);
        assertTrue(report.contains("JEI info spiritborne_core:entropy_shard: [Rerolls the quality of your Spirit Modifiers.]"), report);
    }
}
