// Stand-in for Cloth Config's AutoConfig: a registered config is read through its serializer.
package me.shedaniel.autoconfig;

import java.util.*;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type, ConfigSerializer.Factory<T> factory) {
        try {
            T config = factory.create(type.getAnnotation(Config.class), type).deserialize();
            ConfigHolder<T> holder = () -> config;
            HOLDERS.put(type, holder);
            return holder;
        } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Gives null for a class never registered, where Cloth Config throws.
     */
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) { return (ConfigHolder<T>) HOLDERS.get(type); }
}
