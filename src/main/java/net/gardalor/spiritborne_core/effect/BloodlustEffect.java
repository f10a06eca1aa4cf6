/*
 * A beneficial status effect that adds a MULTIPLY_BASE modifier, scaled by amplifier, to
 * Attributes.f_22283_ in m_6385_ and takes it off again in m_6386_. Both steps are skipped when
 * the entity's attribute map lacks that attribute.
 */
package net.gardalor.spiritborne_core.effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BloodlustEffect extends MobEffect {
    /**
     * The fixed UUID lets m_6386_ remove the exact modifier added in m_6385_. It differs from the
     * one in RageEffect.
     */
    private static final UUID ATTACK_SPEED_MODIFIER_UUID = UUID.fromString("dffb48aa-ddc6-4885-a342-bf0124a00e7f");

    public BloodlustEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF0000);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Amplifier 0 gives 0.02 and amplifier 2 gives 0.06. With MULTIPLY_BASE, a 0.04 modifier
        // on a base of 4.0 adds 0.16.
        double modifierValue = 0.02 * (amplifier + 1);
        AttributeModifier attackModifier = new AttributeModifier(ATTACK_SPEED_MODIFIER_UUID, "Bloodlust Attack Speed Boost", modifierValue, AttributeModifier.Operation.MULTIPLY_BASE);

        if (attributeMap.m_22171_(Attributes.f_22283_)) {
            attributeMap.m_22146_(Attributes.f_22283_).m_22118_(attackModifier);
        }
        super.m_6385_(entity, attributeMap, amplifier);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        if (attributeMap.m_22171_(Attributes.f_22283_)) {
            attributeMap.m_22146_(Attributes.f_22283_).m_22120_(ATTACK_SPEED_MODIFIER_UUID);
        }
        super.m_6386_(entity, attributeMap, amplifier);
    }
}
