// Stand-in for Minecraft (host): the vanilla sounds the mod plays or shakes the camera for, each under its own id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_215769_ = vanilla("f_215769_");
    public static final SoundEvent f_215771_ = vanilla("f_215771_");
    public static final SoundEvent f_215781_ = vanilla("f_215781_");
    public static final SoundEvent f_215780_ = vanilla("f_215780_");
    public static final SoundEvent f_12363_ = vanilla("f_12363_");
    public static final SoundEvent f_11890_ = vanilla("f_11890_");
    public static final SoundEvent f_12089_ = vanilla("f_12089_");
    public static final SoundEvent f_11913_ = vanilla("f_11913_");
    public static final SoundEvent f_11887_ = vanilla("f_11887_");
    public static final SoundEvent f_11937_ = vanilla("f_11937_");

    private static SoundEvent vanilla(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
