/*
 * Declares the mod's items on one deferred item register in the "spiritborne_core" namespace. It
 * holds three plain items with inline tooltip overrides, a ChaosItem, and an EntropyShardItem that
 * is queued only when the "spiritborne" mod is loaded. Each entry is a supplier, so no item object
 * exists until register(eventBus) hooks ITEMS onto the bus. ModCreativeModTabs and the chaos item
 * code read the resulting RegistryObjects.
 */
package net.gardalor.spiritborne_core.item;

import java.util.List;

import javax.annotation.Nullable;

import net.gardalor.spiritborne_core.item.chaosItem.ChaosItem;
import net.gardalor.spiritborne_core.util.UniCoreUtils;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CoreItems {
    /**
     * All registrations below attach to this one register, so every name passed to register must
     * be unique within the namespace.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "spiritborne_core");

    public static final RegistryObject<Item> ETHEREAL_DUST = ITEMS.register("ethereal_dust",
            () -> new Item(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    // The isRiftboundRPG check comes first, so when it holds, the recipe hint
                    // replaces both the Screen.m_96638_ description and the hint line.
                    if (UniCoreUtils.isRiftboundRPG()) {
                        tooltip.add(Component.m_237113_("§7Combine with Riftbound curios on Smithing Table to remove all infused items"));
                    } else if (Screen.m_96638_()) {
                        tooltip.add(Component.m_237113_("§7A mystical dust, shimmering with ethereal energy, used as a material in various recipes."));
                    } else {
                        tooltip.add(Component.m_237113_("§eHold §6[Shift] §eto see description."));
                    }
                }
            });

    public static final RegistryObject<Item> OMEN_ESSENCE = ITEMS.register("omen_essence",
            () -> new Item(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    // Without the RiftboundRPG branch, this tooltip always adds exactly one line:
                    // the description or the hint.
                    if (Screen.m_96638_()) {
                        tooltip.add(Component.m_237113_("§7A ominous essence, used as a material in various recipes."));
                    } else {
                        tooltip.add(Component.m_237113_("§eHold §6[Shift] §eto see description."));
                    }
                }
            });

    public static final RegistryObject<Item> CHAOS_ITEM = ITEMS.register("chaos_item",
            () -> new ChaosItem(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)));

    /**
     * Not final because the static block below assigns it, and it stays null when "spiritborne" is
     * not loaded, so get() on it is only valid in that case.
     */
    public static RegistryObject<Item> ENTROPY_SHARD;

    public static final RegistryObject<Item> NULLIFYING_ASH = ITEMS.register("nullifying_ash",
            () -> new Item(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    // There is no Screen.m_96638_ branch here, so outside RiftboundRPG this item
                    // adds no tooltip lines at all.
                    if (UniCoreUtils.isRiftboundRPG()) {
                        tooltip.add(Component.m_237113_("§7Combine with Riftbound curios on Smithing Table to extract all infused items"));
                    }
                }
            });

    static {
        // Java runs this block after the field initializers above, in textual order, so
        // entropy_shard is queued last; it always completes before register(eventBus) can run,
        // since that is a static method of this class.
        if (ModList.get().isLoaded("spiritborne")) {
            ENTROPY_SHARD = ITEMS.register("entropy_shard",
                () -> new EntropyShardItem(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)));
        } else {
            ENTROPY_SHARD = null;
        }
    }

    /**
     * Until this hooks ITEMS onto the given bus, none of the RegistryObjects above holds a value.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
