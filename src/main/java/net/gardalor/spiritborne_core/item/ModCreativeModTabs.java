/*
 * Registers one creative tab whose icon is ethereal dust and whose contents are chosen from
 * CoreItems at display time, depending on which companion mods are present. Both the icon and the
 * contents lambdas call get() on CoreItems entries, so they rely on the item register having been
 * populated by the time the tab is built or shown. register(eventBus) hooks the tab register onto
 * the bus.
 */
package net.gardalor.spiritborne_core.item;

import com.mojang.logging.LogUtils;

import net.gardalor.spiritborne_core.util.UniCoreUtils;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

public class ModCreativeModTabs {
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "spiritborne_core");

    public static final RegistryObject<CreativeModeTab> SPIRITBORNE_CORE_TAB = CREATIVE_MODE_TABS.register("spiritborne_core_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(CoreItems.ETHEREAL_DUST.get()))
                    .m_257941_(Component.m_237115_("creativetab.spiritborne_core_tab"))
                    .m_257501_((parameters, output) -> {
                        // Ethereal dust is listed when any of the three mod ids is loaded, and
                        // this is checked through ModList directly rather than through
                        // UniCoreUtils like the entries below.
                        if (ModList.get().isLoaded("riftbound") || ModList.get().isLoaded("spiritborne") || ModList.get().isLoaded("riftbound_rpg")) {
                            output.m_246326_(CoreItems.ETHEREAL_DUST.get());
                        } else if (UniCoreUtils.isAscendants()) {
                        }

                        // Each block tests its own condition and adds a different item, so every
                        // item appears at most once. The tab order is fixed as dust, ash, essence,
                        // chaos item, shard.
                        if (UniCoreUtils.isRiftbound() || UniCoreUtils.isRiftboundRPG()) {
                            output.m_246326_(CoreItems.NULLIFYING_ASH.get());
                        }
                        if (UniCoreUtils.isSpiritborne() || UniCoreUtils.isRiftboundRPG() || UniCoreUtils.isRiftbound()) {
                            output.m_246326_(CoreItems.OMEN_ESSENCE.get());
                        }
                        if (UniCoreUtils.isSpiritborne() || UniCoreUtils.isRiftboundRPG() || UniCoreUtils.isRiftbound()) {
                            output.m_246326_(CoreItems.CHAOS_ITEM.get());
                        }
                        // ENTROPY_SHARD holds a value only when "spiritborne" is loaded, so this
                        // get() depends on isSpiritborne() being true only in that case.
                        if (UniCoreUtils.isSpiritborne()) {
                            output.m_246326_(CoreItems.ENTROPY_SHARD.get());
                        }
                    })
                    .m_257652_());

    /**
     * Hooks CREATIVE_MODE_TABS onto the given bus so the tab supplier above gets registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
