// Stand-in for Minecraft 1.21.11.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;

public class Language {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static Language instance;

    private final Map<String, String> entries = new HashMap<>();

    public static Language getInstance() {
        if (instance == null) instance = new Language();
        return instance;
    }

    // Each mod found by its neoforge.mods.toml adds its English file.
    private Language() {
        var loader = Language.class.getClassLoader();
        try {
            // Only mod language files are read, so a game key such as gui.done shows as the key
            // itself unless a mod defines it.
            for (var metadata : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                var modIds = MOD_ID.matcher(read(metadata.openStream()));
                while (modIds.find()) {
                    var json = loader.getResourceAsStream("assets/" + modIds.group(1) + "/lang/en_us.json");
                    if (json != null) JsonParser.parseString(read(json)).getAsJsonObject().asMap().forEach((key, text) -> this.entries.put(key, text.getAsString()));
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static String read(InputStream in) throws IOException {
        try (in) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    public String getOrDefault(String key) { return this.entries.getOrDefault(key, key); }
}
