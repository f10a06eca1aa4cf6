// Stand-in for Minecraft (host): chat text, literal or translated through the installed mods' en_us language files.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.fml.ModList;

public final class Component {
    private static Map<String, String> language;

    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    /** The text as the game would show it: a translatable one falls back to its key when no language file has it. */
    public String getString() {
        return translatable ? language().getOrDefault(text, text) : text;
    }

    /**
     * Only the en_us files of the listed mods are read, once, with later files overwriting earlier
     * keys; Minecraft instead uses its loaded language, which includes vanilla's and the chosen
     * locale.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String modId : ModList.get().getMods()) {
                try {
                    for (URL url : Collections.list(Component.class.getClassLoader().getResources("assets/" + modId + "/lang/en_us.json"))) {
                        try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            JsonObject entries = JsonParser.parseReader(reader).getAsJsonObject();
                            entries.keySet().forEach(key -> language.put(key, entries.get(key).getAsString()));
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return language;
    }

    @Override
    public String toString() {
        return getString();
    }
}
