/*
 * Holds the mod's status effects and registers RAGE and BLOODLUST only when spiritborne or
 * riftbound_rpg is loaded. register() attaches the deferred register to the mod event bus.
 */
package net.gardalor.spiritborne_core.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoreEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "spiritborne_core");

    /**
     * Both fields stay null when neither mod is loaded, so any caller must null-check them before
     * calling get().
     */
    public static RegistryObject<MobEffect> RAGE;
    public static RegistryObject<MobEffect> BLOODLUST;

    static {
        // The check runs once, in the static initializer, when the class is first used.
        if (ModList.get().isLoaded("spiritborne") || ModList.get().isLoaded("riftbound_rpg")) {
            RAGE = EFFECTS.register("rage", RageEffect::new);
            BLOODLUST = EFFECTS.register("bloodlust", BloodlustEffect::new);
        } else {
            RAGE = null;
            BLOODLUST = null;
        }
    }

    public static void register() {
        EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
