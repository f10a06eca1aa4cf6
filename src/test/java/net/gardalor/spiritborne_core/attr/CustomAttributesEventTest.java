/*
 * Drives the hurt-event handler behind the custom attributes. Each test sets base values on a
 * fresh zombie attacker and player victim, posts a LivingHurtEvent of 10 damage on the Forge bus,
 * and reads back the amount or the cancellation. Together the cases fix how melee accuracy and
 * all-damage reduction combine, and which hits skip the roll.
 */
package net.gardalor.spiritborne_core.attr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Hits land between entities made after boot, so their attributes come from applyAttributes on the mod bus. */
class CustomAttributesEventTest {
    final ServerLevel level = new ServerLevel();
    LivingEntity attacker;
    Player victim;

    @BeforeAll
    static void boot() throws Exception {
        HostLauncher.boot();
    }

    @BeforeEach
    void spawn() {
        // Fresh entities per test, so base values set in one test never carry into another.
        attacker = new LivingEntity(EntityType.ZOMBIE, level);
        victim = new Player(level);
    }

    /**
     * Sets the base value, not a modifier, so a later call on the same attribute overwrites the
     * earlier one, as when the reduction is reset to 0.
     */
    static void set(LivingEntity entity, Attribute attribute, double value) {
        entity.getAttributes().m_22146_(attribute).setBaseValue(value);
    }

    LivingHurtEvent hit(ResourceKey<DamageType> type, Entity direct) {
        // Source arguments are the damage type, the direct entity, then the attacker as the
        // causing entity; the amount starts at 10.
        LivingHurtEvent event = new LivingHurtEvent(victim, new DamageSource(type, direct, attacker), 10f);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void fullAccuracyCritsAndTheVictimsReductionScalesTheRest() {
        set(attacker, CoreModAttributes.MELEE_ACCURACY.get(), 2.0);
        set(victim, CoreModAttributes.ALL_DAMAGE_REDUCTION.get(), 0.2);
        // With accuracy 2.0 the hit is expected to crit, lifting 10 to 12.5. The victim's 0.2
        // reduction then gives 12.5 × 0.8 = 10; the second hit, with reduction 0, keeps the full
        // 12.5.
        LivingHurtEvent event = hit(DamageTypes.MOB_ATTACK, attacker);
        assertEquals(10f, event.getAmount(), 1e-5f);
        set(victim, CoreModAttributes.ALL_DAMAGE_REDUCTION.get(), 0.0);
        assertEquals(12.5f, hit(DamageTypes.MOB_ATTACK, attacker).getAmount(), 1e-5f);
    }

    @Test
    void zeroAccuracyMisses() {
        set(attacker, CoreModAttributes.MELEE_ACCURACY.get(), 0.0);
        // Accuracy 0 misses: the event is cancelled rather than its amount set to 0.
        assertTrue(hit(DamageTypes.MOB_ATTACK, attacker).isCanceled());
    }

    @Test
    void projectilesAndTheExcludedTypeRollNothing() {
        set(attacker, CoreModAttributes.MELEE_ACCURACY.get(), 2.0);
        // The direct entity is an arrow, not the attacker, so even at accuracy 2.0 the amount
        // stays at 10.
        assertEquals(10f, hit(DamageTypes.MOB_ATTACK, new Entity(EntityType.ARROW, level)).getAmount());
        // f_218534_ is a damage type that rolls nothing, even with the attacker as the direct
        // entity.
        assertEquals(10f, hit(DamageTypes.f_268534_, attacker).getAmount());
    }
}
