// Stand-in for Cloth Config's JanksonConfigSerializer: config/<name>.json5 in the game folder, written as plain JSON.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.Knot;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Path file;
    private final Class<T> type;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().setExclusionStrategies(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) { return !(f.getDeclaredClass().isPrimitive() || f.getDeclaredClass() == String.class || List.class.isAssignableFrom(f.getDeclaredClass())); }
        public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();
    public JanksonConfigSerializer(Config definition, Class<T> type) {
        this.file = Knot.gameDir().resolve("config").resolve(definition.name() + ".json5");
        this.type = type;
    }
    @Override public void serialize(T config) throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, gson.toJson(config));
    }
    @Override public T deserialize() throws Exception {
        if (!Files.exists(file)) { T config = createDefault(); serialize(config); return config; }
        return gson.fromJson(Files.readString(file), type);
    }
    @Override public T createDefault() throws Exception { return type.getConstructor().newInstance(); }
}
