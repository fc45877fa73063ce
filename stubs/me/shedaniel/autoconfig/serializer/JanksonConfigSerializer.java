// Stand-in for Cloth Config's JanksonConfigSerializer: config/<name>.json5 in the game folder, read if there and written back as plain JSON.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.Knot;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Path file;
    private final Class<T> type;
    public JanksonConfigSerializer(Config definition, Class<T> type) {
        this.file = Knot.gameDir().resolve("config/" + definition.name() + ".json5");
        this.type = type;
    }
    public T deserialize() throws Exception {
        Gson gson = new GsonBuilder().setPrettyPrinting().setExclusionStrategies(new ExclusionStrategy() {
            public boolean shouldSkipField(FieldAttributes f) { return f.getDeclaredClass().getName().startsWith("net.minecraft"); }
            public boolean shouldSkipClass(Class<?> c) { return false; }
        }).create();
        T config = Files.exists(file) ? gson.fromJson(Files.readString(file), type) : type.getConstructor().newInstance();
        Files.createDirectories(file.getParent());
        // Gson writes plain JSON, so the @Comment notes that Jankson would put into the file are
        // lost.
        Files.writeString(file, gson.toJson(config));
        return config;
    }
}
