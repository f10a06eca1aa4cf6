/*
 * Adds both custom attributes to every entity type the event lists, then adjusts incoming damage:
 * the attacker's accuracy may cancel the hit or raise its amount by a quarter, and the victim's
 * reduction then scales whatever amount is left.
 */
package net.gardalor.spiritborne_core.attr;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spiritborne_core")
public class CustomAttributesEvent {



    @SubscribeEvent
    public static void applyAttributes(EntityAttributeModificationEvent event) {
        event.getTypes().forEach(type -> {
            event.add(type, CoreModAttributes.MELEE_ACCURACY.get());
            event.add(type, CoreModAttributes.ALL_DAMAGE_REDUCTION.get());
        });
    }

    @SubscribeEvent
    public static void onLivingHurtEvent(LivingHurtEvent event) {
        // Accuracy is rolled only when three things hold: the source's m_7640_ and m_7639_ are the
        // same object, the source is not of type DamageTypes.f_268534_, and m_7639_ is a
        // LivingEntity.
        if (event.getSource().m_7640_() == event.getSource().m_7639_() &&
                !event.getSource().m_276093_(DamageTypes.f_268534_) &&
                event.getSource().m_7639_() instanceof LivingEntity attacker) {

            float accuracy = (float) attacker.m_21133_(CoreModAttributes.MELEE_ACCURACY.get());
            // An accuracy of exactly 1.0 means no change in accuracy

            if (accuracy < 1.0F) {
                // For example, accuracy 0.7 gives a difference of 0.3, so a roll from m_188501_
                // below 0.3 cancels the event. At 1.4, a roll below 0.4 turns 8 damage into 10.
                float difference = 1.0F - accuracy;
                float randomValue = attacker.m_217043_().m_188501_();
                if (randomValue < difference) {
                    event.setCanceled(true); // Miss the attack
                }
            } else if (accuracy > 1.0F) {
                float difference = accuracy - 1.0F;
                float randomValue = attacker.m_217043_().m_188501_();
                if (randomValue < difference) {
                    event.setAmount(event.getAmount() * 1.25F); // Crit
                }
            }
        }

        if(event.getEntity() instanceof LivingEntity) {
            LivingEntity victim = event.getEntity();
            // This runs after the accuracy step, so the reduction stacks on a boosted amount: 10
            // damage with reduction 0.25 becomes 7.5, and reduction 1.0 leaves 0.
            float damageReduction = (float) victim.m_21133_(CoreModAttributes.ALL_DAMAGE_REDUCTION.get());
            if (damageReduction > 0.0F) {
                event.setAmount(event.getAmount() * (1.0F - damageReduction));
            }
        }
    }
}
