// Stand-in for Fabric Loader's Mixin global property service: a plain map.
package net.fabricmc.loader;

import java.util.*;
import org.spongepowered.asm.service.*;

public class GlobalPropertiesKnot implements IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}
    private final Map<IPropertyKey, Object> map = Collections.synchronizedMap(new HashMap<>());
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { Object v = map.getOrDefault(key, def); return v == null ? null : v.toString(); }
}
