/*
 * Checks that rage and bloodlust each add one attribute modifier when started and remove it when
 * ended, so the value returns to where it began. startAndEnd runs the effect's m_6385_ and then
 * m_6386_ with amplifier 2 on a fresh player. Between the two it checks the modifier's amount and
 * operation and the boosted value. A second test runs bloodlust on a zombie whose map lacks the
 * attribute.
 */
package net.gardalor.spiritborne_core.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Boots with riftbound_rpg installed, which registers both effects. */
class CoreEffectsTest {
    @BeforeAll
    static void boot() throws Exception {
        HostLauncher.boot("riftbound_rpg");
    }

    static void startAndEnd(MobEffect effect, Attribute attribute, double amount, Operation operation, double boosted) {
        Player player = new Player(new ServerLevel());
        AttributeInstance instance = player.getAttributes().m_22146_(attribute);
        double base = instance.getValue();
        effect.m_6385_(player, player.getAttributes(), 2);
        // The effect's modifier is expected to be the only one, so the first copied entry is
        // taken.
        AttributeModifier modifier = List.copyOf(instance.getModifiers()).get(0);
        assertEquals(amount, modifier.amount(), 1e-9);
        assertEquals(operation, modifier.operation());
        assertEquals(boosted, instance.getValue(), 1e-9);
        effect.m_6386_(player, player.getAttributes(), 2);
        // Ending must remove the modifier rather than zero it: the list has to be empty and the
        // value back at its base.
        assertEquals(List.of(), List.copyOf(instance.getModifiers()));
        assertEquals(base, instance.getValue());
    }

    @Test
    void rageAndBloodlustAddTheirModifierAndTakeItOffAgain() {
        // Rage: MULTIPLY_TOTAL 0.09 on f_22281_, and 1.09 = 1 × (1 + 0.09), so the player's value
        // starts at 1.
        startAndEnd(CoreEffects.RAGE.get(), Attributes.f_22281_, 0.09, Operation.MULTIPLY_TOTAL, 1.09);
        // Bloodlust: MULTIPLY_BASE 0.06 on f_22283_, and 4.24 = 4 + 4 × 0.06, so the player's
        // value starts at 4.
        startAndEnd(CoreEffects.BLOODLUST.get(), Attributes.f_22283_, 0.06, Operation.MULTIPLY_BASE, 4.24);
    }

    @Test
    void aMapWithoutTheAttributeIsLeftAlone() {
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, new ServerLevel());
        // Amplifier 0 on a map without f_22283_: both calls must return without adding the
        // attribute.
        CoreEffects.BLOODLUST.get().m_6385_(zombie, zombie.getAttributes(), 0);
        CoreEffects.BLOODLUST.get().m_6386_(zombie, zombie.getAttributes(), 0);
        assertFalse(zombie.getAttributes().m_22171_(Attributes.f_22283_));
    }
}
