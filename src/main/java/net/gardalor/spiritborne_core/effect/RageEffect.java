/*
 * A beneficial status effect that adds a MULTIPLY_TOTAL modifier, scaled by amplifier, to
 * Attributes.f_22281_ in m_6385_ and removes it by its fixed UUID in m_6386_.
 */
package net.gardalor.spiritborne_core.effect;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class RageEffect extends MobEffect {
    private static final UUID ATTACK_MODIFIER_UUID = UUID.fromString("ccb666ae-8b32-41eb-9029-51a7efaf64e7");

    public RageEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF0000);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Amplifier 0 gives 0.03 and amplifier 1 gives 0.06. MULTIPLY_TOTAL scales the final value
        // by one plus the modifier, so at amplifier 1 a value of 10.0 becomes 10.6.
        double modifierValue = 0.03 * (amplifier + 1);
        AttributeModifier attackModifier = new AttributeModifier(ATTACK_MODIFIER_UUID, "Rage Attack Boost", modifierValue, AttributeModifier.Operation.MULTIPLY_TOTAL);

        if (attributeMap.m_22171_(Attributes.f_22281_)) {
            attributeMap.m_22146_(Attributes.f_22281_).m_22118_(attackModifier);
        }
        super.m_6385_(entity, attributeMap, amplifier);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Removal uses only the UUID, so it does not depend on the amplifier passed in.
        if (attributeMap.m_22171_(Attributes.f_22281_)) {
            attributeMap.m_22146_(Attributes.f_22281_).m_22120_(ATTACK_MODIFIER_UUID);
        }
        super.m_6386_(entity, attributeMap, amplifier);
    }
}
