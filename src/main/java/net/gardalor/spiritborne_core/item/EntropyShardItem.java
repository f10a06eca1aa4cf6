/*
 * An item whose use action hands back the stack from the used hand unchanged and whose tooltip
 * text depends on Screen.m_96638_() and on the Spiritborne and Riftbound checks in UniCoreUtils.
 */
package net.gardalor.spiritborne_core.item;

import java.util.List;

import javax.annotation.Nullable;

import net.gardalor.spiritborne_core.util.UniCoreUtils;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class EntropyShardItem extends Item {
    public EntropyShardItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // Wraps the stack in the used hand with InteractionResultHolder.m_19098_ and changes no
        // state in the world or inventory.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            // With Spiritborne alone the plain text is shown, and with both Spiritborne and
            // Riftbound the "On Spirit Relic" prefix is added. If Spiritborne does not hold,
            // neither branch matches and no line is added while m_96638_ is true.
            if (UniCoreUtils.isSpiritborne() && !UniCoreUtils.isRiftbound()) {
                tooltip.add(Component.m_237113_("§7Rerolls the quality of your Spirit Modifiers."));
            } else if (UniCoreUtils.isSpiritborne()) {
                tooltip.add(Component.m_237113_("§6On Spirit Relic: §7Rerolls the quality of your Spirit Modifiers."));
            }
        } else {
            tooltip.add(Component.m_237113_("§eHold §6[Shift] §eto see usage."));
        }
    }
}
