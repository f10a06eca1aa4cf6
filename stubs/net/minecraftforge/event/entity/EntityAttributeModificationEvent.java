// Stand-in for Forge (host): a mod-bus event that adds attributes to entity types, so every entity of them has them.
package net.minecraftforge.event.entity;

import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    private final List<EntityType> types;

    public EntityAttributeModificationEvent(List<EntityType> types) {
        this.types = types;
    }

    public List<EntityType> getTypes() {
        return types;
    }

    public void add(EntityType type, Attribute attribute) {
        type.attributes.put(attribute, attribute.defaultValue);
    }
}
