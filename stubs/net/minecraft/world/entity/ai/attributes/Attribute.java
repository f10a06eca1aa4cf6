// Stand-in for Minecraft (host): a numeric attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public final String descriptionId;
    public final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public Attribute m_22084_(boolean syncable) {
        return this;
    }

    public double sanitizeValue(double value) {
        return value;
    }
}
