// Stand-in for Minecraft (host): the volume channel a sound plays on.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
