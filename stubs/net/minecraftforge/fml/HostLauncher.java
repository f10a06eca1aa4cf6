// Stand-in for Forge's mod loader and the game's start-up (host): boots the mod as FML does, then reports what it registered.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class HostLauncher {
    public static final List<IModPlugin> JEI_PLUGINS = new ArrayList<>();
    public static final IRecipeRegistration JEI = new IRecipeRegistration();

    /** Arguments: the companion mods installed beside spiritborne_core, such as "spiritborne riftbound_rpg". */
    public static void main(String[] args) throws Exception {
        System.out.print(boot(args));
    }

    /** Boots once per JVM, as the game starts once: the mods installed are read in static initialisers. */
    public static String boot(String... installedMods) throws Exception {
        List<String> mods = new ArrayList<>(List.of("spiritborne_core"));
        mods.addAll(List.of(installedMods));
        ModList.load(mods);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = scanModClasses();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mods.contains(mod.value())) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Unlike Forge, which registers a subscriber only on the physical side named in
            // value() and only for a loaded mod, this stub ignores value() and modid() and
            // registers every annotated class it scans, even from mods not in the installed list.
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            if (type.isAnnotationPresent(JeiPlugin.class)) JEI_PLUGINS.add((IModPlugin) type.getConstructor().newInstance());
        }
        // Forge posts one RegisterEvent per registry; this stub posts a single one, so a listener
        // hears it once for all registries.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeModificationEvent(EntityType.LIVING));
        JEI_PLUGINS.forEach(plugin -> plugin.registerRecipes(JEI));
        return report(mods);
    }

    /** Like FML's scan: every class of each classes folder or jar that holds a META-INF/mods.toml. */
    private static List<Class<?>> scanModClasses() throws Exception {
        ClassLoader loader = HostLauncher.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String location = url.toString();
            Path root = location.startsWith("jar:")
                    ? FileSystems.newFileSystem(URI.create(location.substring(0, location.indexOf("!/"))), Map.of()).getPath("/")
                    : Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString();
                    if (name.endsWith(".class") && !name.endsWith("-info.class")) {
                        classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                    }
                }
            }
        }
        return classes;
    }

    private static String report(List<String> mods) {
        StringBuilder out = new StringBuilder("Installed mods: " + mods + "\n");
        for (IForgeRegistry<?> registry : IForgeRegistry.all()) {
            if (!registry.getEntries().isEmpty()) {
                out.append("Registry ").append(registry.key.location()).append(": ").append(registry.getEntries().keySet()).append("\n");
            }
        }
        IForgeRegistry.<CreativeModeTab>of(Registries.f_279569_).getEntries().forEach((id, tab) -> out.append("Creative tab ").append(id)
                .append(" \"").append(tab.getDisplayName()).append("\", icon ").append(itemId(tab.getIconItem())).append(": ")
                .append(tab.getDisplayItems().stream().map(item -> itemId(new ItemStack(item))).toList()).append("\n"));
        NetworkRegistry.CHANNELS.forEach(channel -> channel.messages.values().forEach(message -> out.append("Packet ").append(channel.name)
                .append(" #").append(message.id()).append(" ").append(message.type().getSimpleName())
                .append(message.direction().map(direction -> " " + direction).orElse("")).append("\n")));
        JEI_PLUGINS.forEach(plugin -> out.append("JEI plugin ").append(plugin.getPluginUid()).append("\n"));
        JEI.infoPages.forEach(page -> out.append("JEI info ").append(itemId((ItemStack) page.ingredient())).append(": ").append(page.lines()).append("\n"));
        return out.toString();
    }

    private static ResourceLocation itemId(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    }
}
