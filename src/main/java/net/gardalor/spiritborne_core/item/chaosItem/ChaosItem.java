/*
 * A chaos item whose class supplies only a tooltip, in three modes: usage, recipes, or a summary.
 * The actual transformation is driven by ClientInventoryEventHandler and InventoryTransformPacket.
 */
package net.gardalor.spiritborne_core.item.chaosItem;

import java.util.List;

import javax.annotation.Nullable;

import net.gardalor.spiritborne_core.util.UniCoreUtils;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ChaosItem extends Item {

    public ChaosItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // m_96638_() is tested before m_96637_(), so when both are true only the usage line
        // appears and the recipe list is hidden.
        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237113_("§7Right-click this item on a target item in your inventory."));
        } else if (Screen.m_96637_()) {
            // The header is always added in this branch, and each recipe line follows only when
            // its mod check holds; with no check true, only "Recipes:" is shown. The 50% matches
            // the 0.5f roll in InventoryTransformPacket.
            tooltip.add(Component.m_237113_("§6Recipes:"));
            if (UniCoreUtils.isSpiritborne()) {
                tooltip.add(Component.m_237113_("§7Mystic Spirit Relic into Dormant Orb §5[50% chance]"));
            }
            if (UniCoreUtils.isRiftboundRPG()) {
                tooltip.add(Component.m_237113_("§7Any Aspect Stone into a random Aspect Stone §5[50% chance]"));
            }
            if (UniCoreUtils.isRiftboundRPG() || UniCoreUtils.isRiftbound()) {
                tooltip.add(Component.m_237113_("§7Ethereal Dust into Nullifying Ash §5[50% chance]"));
            }
            if (UniCoreUtils.isRiftbound()) {
                tooltip.add(Component.m_237113_("§7Any Wax into a random Wax type §5[50% chance]"));
            }
        } else {
            // The default case adds two lines: a summary and a hint naming both modifier views
            // above.
            tooltip.add(Component.m_237113_("§7Unpredictably transforms a certain item or destroys it."));
            tooltip.add(Component.m_237113_("§eHold §6[Shift] §eto see usage, §6[Ctrl]§e for recipes."));
        }
    }
}
