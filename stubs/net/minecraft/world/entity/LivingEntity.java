// Stand-in for Minecraft (host): a living entity, with attributes from its type, a random source and the items it holds.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    public RandomSource random = RandomSource.create();
    public final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public ItemStack useItem = ItemStack.f_41583_;

    public LivingEntity(EntityType type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(type.attributes);
    }

    public AttributeMap getAttributes() {
        return attributes;
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public RandomSource m_217043_() {
        return random;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    /**
     * Only empties the used stack; the game's method also clears the flag for using an item and
     * the ticks of use left.
     */
    public void m_5810_() {
        useItem = ItemStack.f_41583_;
    }
}
