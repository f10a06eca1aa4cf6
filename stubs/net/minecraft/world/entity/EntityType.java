// Stand-in for Minecraft (host): a kind of entity, its size and, for living ones, the attributes each new entity gets.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public final class EntityType {
    public static final EntityType PLAYER = new EntityType(0.6f, 1.8f, Map.of(Attributes.f_22281_, 1.0, Attributes.f_22283_, 4.0));
    public static final EntityType ZOMBIE = new EntityType(0.6f, 1.95f, Map.of(Attributes.f_22281_, 3.0));
    public static final EntityType ARROW = new EntityType(0.5f, 0.5f, null);
    public static final List<EntityType> LIVING = List.of(PLAYER, ZOMBIE);

    public final float width;
    public final float height;
    /** Null for an entity that is not living. */
    public final Map<Attribute, Double> attributes;

    private EntityType(float width, float height, Map<Attribute, Double> attributes) {
        this.width = width;
        this.height = height;
        this.attributes = attributes == null ? null : new LinkedHashMap<>(attributes);
    }
}
