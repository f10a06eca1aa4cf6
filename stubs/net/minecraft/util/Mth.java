// Stand-in for Minecraft (host): maths helpers.
package net.minecraft.util;

public class Mth {
    public static float m_14207_(float value) {
        return value * value;
    }
}
