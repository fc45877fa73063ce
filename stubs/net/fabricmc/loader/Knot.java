// Stand-in for Fabric Loader's Knot: the system class loader that applies the mods' mixins, and the start that runs their entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
    static { registerAsParallelCapable(); }
    private static List<JsonObject> mods;
    private static List<Config> configs;
    private static IMixinTransformer transformer;
    private static boolean booted;
    public Knot(ClassLoader parent) { super(parent); }
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                URL url = name.startsWith("net.fabricmc.loader.") ? null : getParent().getResource(name.replace('.', '/') + ".class");
                if (url == null || !"file".equals(url.getProtocol())) return getParent().loadClass(name);
                byte[] b;
                try (InputStream in = url.openStream()) { b = in.readAllBytes(); } catch (IOException e) { throw new ClassNotFoundException(name, e); }
                b = mixin().transformClassBytes(name, name, b);
                c = defineClass(name, b, 0, b.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }
    private static JsonObject json(URL u) {
        try (Reader r = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) { return new Gson().fromJson(r, JsonObject.class); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
    private static synchronized List<JsonObject> mods() {
        if (mods == null) {
            mods = new ArrayList<>();
            try { for (URL u : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) mods.add(json(u)); }
            catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return mods;
    }
    private static synchronized IMixinTransformer mixin() {
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject m : mods()) if (m.has("mixins")) for (JsonElement e : m.getAsJsonArray("mixins")) Mixins.addConfiguration(e.getAsString());
            configs = new ArrayList<>(Mixins.getConfigs());
            try {
                Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                go.setAccessible(true);
                go.invoke(null, MixinEnvironment.Phase.INIT);
                go.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            transformer = MixinServiceKnot.factory.createTransformer();
        }
        return transformer;
    }
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        ClassLoader knot = ClassLoader.getSystemClassLoader();
        if (!(knot instanceof Knot)) throw new IllegalStateException("run with -Djava.system.class.loader=" + Knot.class.getName());
        try {
            for (JsonObject m : mods()) log("Loading mod " + m.get("id").getAsString() + " " + m.get("version").getAsString());
            mixin().transformClass(MixinEnvironment.getCurrentEnvironment(), "", new ClassNode());
            for (Config c : configs) {
                for (String t : c.getConfig().getTargets()) Class.forName(t, false, knot);
                JsonObject j = json(Knot.class.getClassLoader().getResource(c.getName()));
                int n = 0, all = 0;
                for (String side : new String[] {"mixins", "client"}) if (j.has(side)) for (JsonElement e : j.getAsJsonArray(side)) {
                    all++;
                    if (!Mixins.getMixinsForClass(j.get("package").getAsString() + "." + e.getAsString()).isEmpty()) n++;
                }
                log("Mixins applied: " + n + " of " + all + " (" + c.getName() + ")");
                if (n < all && c.getConfig().isRequired()) throw new IllegalStateException("Mixins of " + c.getName() + " not applied: see the log above");
            }
            run(knot, "main", "onInitialize");
            run(knot, "client", "onInitializeClient");
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    private static void run(ClassLoader knot, String kind, String method) throws ReflectiveOperationException {
        for (JsonObject m : mods()) {
            JsonObject eps = m.getAsJsonObject("entrypoints");
            if (eps != null && eps.has(kind)) for (JsonElement e : eps.getAsJsonArray(kind)) {
                log("Running " + kind + " entrypoint " + e.getAsString());
                Class<?> c = Class.forName(e.getAsString(), true, knot);
                c.getMethod(method).invoke(c.getConstructor().newInstance());
            }
        }
    }
    private static void log(String line) { System.out.println("[Knot] " + line); }
    public static Path gameDir() {
        try { return Files.createDirectories(Path.of(System.getProperty("knot.gameDir", "")).toAbsolutePath()); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public static void main(String[] args) throws Throwable {
        boot();
        if (args.length == 0) return;
        Method main = Class.forName(args[0], true, ClassLoader.getSystemClassLoader()).getMethod("main", String[].class);
        try { main.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length)); } catch (InvocationTargetException e) { throw e.getCause(); }
    }
}
