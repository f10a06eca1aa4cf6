/*
 * Registers a JEI plugin that adds a description page to four items every time, and to a fifth,
 * ENTROPY_SHARD, only when its field is non-null. The text of each page comes from a translation
 * key under jei.spiritborne_core, passed through Component.m_237115_.
 */
package net.gardalor.spiritborne_core.compat;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.gardalor.spiritborne_core.item.CoreItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class MyJeiPlugin implements IModPlugin {
    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this id, so it has to stay unique and fixed.
        return new ResourceLocation("spiritborne_core", "jei_plugin");
    }

    @Override
    public void registerRecipes(@NotNull IRecipeRegistration registration) {
        // Each call builds a one-item ItemStack from the registered item, so the item
        // RegistryObjects must already be filled when registerRecipes runs.
        registration.addIngredientInfo(new ItemStack(CoreItems.ETHEREAL_DUST.get()), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.spiritborne_core.ethereal_dust.description"));

        registration.addIngredientInfo(new ItemStack(CoreItems.CHAOS_ITEM.get()), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.spiritborne_core.chaos_item.description"));

        registration.addIngredientInfo(new ItemStack(CoreItems.NULLIFYING_ASH.get()), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.spiritborne_core.nullifying_ash.description"));

        registration.addIngredientInfo(new ItemStack(CoreItems.OMEN_ESSENCE.get()), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.spiritborne_core.omen_essence.description"));

        // ENTROPY_SHARD stays null unless spiritborne is loaded.
        if (CoreItems.ENTROPY_SHARD != null) {
            // Without the null check, calling get() on the absent field would throw a
            // NullPointerException.
            registration.addIngredientInfo(new ItemStack(CoreItems.ENTROPY_SHARD.get()), VanillaTypes.ITEM_STACK,
                    Component.m_237115_("jei.spiritborne_core.entropy_shard.description"));
        }


    }
}
