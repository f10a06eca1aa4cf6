/*
 * Mod entry point: the loader runs this constructor once, and it registers each content group and
 * the packet channel, then hooks attribute assignment onto the mod event bus. Groups that take the
 * bus hang their registers on it and finish later during loading. The others are called directly,
 * with no bus.
 */
package net.gardalor.spiritborne_core;

import net.gardalor.spiritborne_core.attr.CoreModAttributes;
import net.gardalor.spiritborne_core.attr.CustomAttributesEvent;
import net.gardalor.spiritborne_core.effect.CoreEffects;
import net.gardalor.spiritborne_core.item.CoreItems;
import net.gardalor.spiritborne_core.item.ModCreativeModTabs;
import net.gardalor.spiritborne_core.loot.CoreModLootModifiers;
import net.gardalor.spiritborne_core.network.ModNetworking;
import net.gardalor.spiritborne_core.particle.CoreModParticles;
import net.gardalor.spiritborne_core.sound.ModSounds;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("spiritborne_core")
public class SpiritborneCore {
    public SpiritborneCore() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        CoreItems.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);
        CoreModAttributes.register();
        CoreEffects.register();
        ModSounds.register(modEventBus);
        CoreModLootModifiers.register(modEventBus);
        // Particles expose their register as a field rather than a register method, so it is hung
        // on the bus here.
        CoreModParticles.PARTICLES.register(modEventBus);
        // Packets go straight onto the network channel without the bus; boot reports this as
        // channel spiritborne_core:main carrying InventoryTransformPacket as packet 1.
        ModNetworking.registerPackets();
        // EntityAttributeModificationEvent is a mod-bus event; the class's subscriber annotation only reaches the Forge bus.
        modEventBus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class, CustomAttributesEvent::applyAttributes);
    }
}
