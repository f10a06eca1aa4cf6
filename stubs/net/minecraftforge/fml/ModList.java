// Stand-in for Forge (host): the ids of the installed mods.
package net.minecraftforge.fml;

import java.util.List;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private List<String> mods = List.of();

    public static ModList get() {
        return INSTANCE;
    }

    /** Set once by the launcher, before any mod class is loaded. */
    static void load(List<String> installed) {
        INSTANCE.mods = List.copyOf(installed);
    }

    public List<String> getMods() {
        return mods;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }
}
