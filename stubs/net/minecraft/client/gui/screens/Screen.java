// Stand-in for Minecraft (host): a screen; the keyboard's Shift and Ctrl state is set by whoever plays the game's part.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;
    public static boolean controlDown;

    public static boolean m_96638_() {
        return shiftDown;
    }

    public static boolean m_96637_() {
        return controlDown;
    }
}
