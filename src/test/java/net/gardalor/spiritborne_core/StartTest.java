/*
 * Boots the host with no companion mod and checks the text report it returns: registries, packet
 * channel, creative tab and JEI pages hold only the core content. Content gated on companion mods
 * must be absent: no mob_effect entry, no entropy_shard anywhere, and the ENTROPY_SHARD and RAGE
 * holders left null.
 */
package net.gardalor.spiritborne_core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.gardalor.spiritborne_core.effect.CoreEffects;
import net.gardalor.spiritborne_core.item.CoreItems;
import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.Test;

/** Boots with no companion mod installed. */
class StartTest {
    @Test
    void registersTheCoreWithoutCompanionContent() throws Exception {
        // Each assertion passes the report as its message, so a failure prints the whole boot
        // output.
        String report = HostLauncher.boot();
        // Matches the exact bracketed list, so adding, removing or reordering a core item breaks
        // this check.
        assertTrue(report.contains("Registry minecraft:item: [spiritborne_core:ethereal_dust, spiritborne_core:omen_essence, "
                + "spiritborne_core:chaos_item, spiritborne_core:nullifying_ash]"), report);
        assertTrue(report.contains("Registry minecraft:attribute: [spiritborne_core:melee_accuracy, spiritborne_core:all_damage_reduction]"), report);
        assertTrue(report.contains("Registry minecraft:particle_type: [spiritborne_core:blastwave]"), report);
        assertTrue(report.contains("Registry forge:global_loot_modifier_serializers: [spiritborne_core:add_item]"), report);
        assertTrue(report.contains("Packet spiritborne_core:main #1 InventoryTransformPacket PLAY_TO_SERVER"), report);
        assertFalse(report.contains("mob_effect"), report);
        assertTrue(report.contains("\"Spiritborne Core\", icon spiritborne_core:ethereal_dust: []"), report);
        assertTrue(report.contains("JEI info spiritborne_core:omen_essence: [An ominous essence, used as a material in various recipes.]"), report);
        assertFalse(report.contains("entropy_shard"), report);
        assertNull(CoreItems.ENTROPY_SHARD);
        assertNull(CoreEffects.RAGE);
    }
}
