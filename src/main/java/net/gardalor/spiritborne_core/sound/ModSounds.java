/*
 * Registers six bard ability sound events under the spiritborne_core namespace through a Forge
 * DeferredRegister. Each constant is a RegistryObject handle that resolves only after
 * register(IEventBus) has attached SOUND_EVENTS to the mod event bus and registration has run.
 */
package net.gardalor.spiritborne_core.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Must stay declared above the constants, because static fields initialise in order and
     * registerSoundEvents uses this field.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "spiritborne_core");

    public static final RegistryObject<SoundEvent> BARD_ABILITY_ACTIVATION = registerSoundEvents("bard_ability_activation");
    public static final RegistryObject<SoundEvent> BARD_ABILITY_PULSE_ONE = registerSoundEvents("bard_ability_pulse_one");
    public static final RegistryObject<SoundEvent> BARD_ABILITY_PULSE_TWO = registerSoundEvents("bard_ability_pulse_two");
    public static final RegistryObject<SoundEvent> BARD_ABILITY_MELODY_ONE = registerSoundEvents("bard_ability_melody_one");
    public static final RegistryObject<SoundEvent> BARD_ABILITY_MELODY_TWO = registerSoundEvents("bard_ability_melody_two");
    public static final RegistryObject<SoundEvent> BARD_ABILITY_MELODY_THREE = registerSoundEvents("bard_ability_melody_three");

    /**
     * The same name serves as the registry id and as the path of the sound's ResourceLocation, so
     * both share the spiritborne_core namespace.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("spiritborne_core", name)));
    }

    /**
     * Call once while the mod is being constructed, before any of the RegistryObject constants are
     * read.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
