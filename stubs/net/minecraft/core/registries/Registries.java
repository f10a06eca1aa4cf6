// Stand-in for Minecraft (host): the keys of vanilla registries that the mod registers into by key.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final ResourceKey<CreativeModeTab> f_279569_ = ResourceKey.create("minecraft:root", "minecraft:creative_mode_tab");
}
