// Stand-in for Fabric Loader's Knot: the system class loader that applies the mods' mixins, and the start that runs their entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public class Knot extends ClassLoader {
    static { registerAsParallelCapable(); }
    private static final List<JsonObject> mods = new ArrayList<>();
    private static List<Config> configs;
    private static IMixinTransformer transformer;
    private static boolean booted;

    public Knot(ClassLoader parent) { super(parent); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                URL url = name.startsWith("net.fabricmc.loader.") ? null : getParent().getResource(name.replace('.', '/') + ".class");
                // Classes from jars, and loader classes, go to the parent untransformed; Fabric's
                // Knot applies mixins to jar classes too.
                if (url == null || !"file".equals(url.getProtocol())) return getParent().loadClass(name);
                try (InputStream in = url.openStream()) {
                    byte[] b = mixin().transformClassBytes(name, name, in.readAllBytes());
                    c = defineClass(name, b, 0, b.length);
                } catch (IOException e) { throw new ClassNotFoundException(name, e); }
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    private static JsonObject json(URL url) {
        try (Reader r = new InputStreamReader(url.openStream())) { return new Gson().fromJson(r, JsonObject.class); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static synchronized IMixinTransformer mixin() throws IOException {
        if (transformer == null) {
            for (URL u : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) mods.add(json(u));
            MixinBootstrap.init();
            // The side is fixed to client; Fabric's Knot sets client or server from the
            // environment type.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject m : mods) if (m.has("mixins")) for (JsonElement e : m.getAsJsonArray("mixins")) Mixins.addConfiguration(e.getAsString());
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

    public static synchronized void boot() throws Exception {
        if (booted) return;
        booted = true;
        ClassLoader knot = ClassLoader.getSystemClassLoader();
        mixin().transformClass(MixinEnvironment.getCurrentEnvironment(), "", new ClassNode());
        for (JsonObject m : mods) log("Loading mod " + m.get("id").getAsString() + " " + m.get("version").getAsString());
        for (Config c : configs) {
            // Every mixin target is loaded up front so the count below sees applied mixins;
            // Fabric's Knot loads targets only on demand.
            for (String t : c.getConfig().getTargets()) Class.forName(t, false, knot);
            JsonObject j = json(Knot.class.getClassLoader().getResource(c.getName()));
            int n = 0, all = 0;
            for (String side : new String[] {"mixins", "client"}) if (j.has(side)) for (JsonElement e : j.getAsJsonArray(side)) {
                all++;
                if (!Mixins.getMixinsForClass(j.get("package").getAsString() + "." + e.getAsString()).isEmpty()) n++;
            }
            log("Mixins applied: " + n + " of " + all + " (" + c.getName() + ")");
            if (n < all) throw new IllegalStateException("Mixins of " + c.getName() + " not applied: see the log above");
        }
        for (String[] kind : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) for (JsonObject m : mods) {
            JsonObject eps = m.getAsJsonObject("entrypoints");
            if (eps != null && eps.has(kind[0])) for (JsonElement e : eps.getAsJsonArray(kind[0])) {
                log("Running " + kind[0] + " entrypoint " + e.getAsString());
                // Entrypoints must name classes with public no-argument constructors; Fabric's
                // default adapter also takes Class::member references.
                Class<?> c = Class.forName(e.getAsString(), true, knot);
                c.getMethod(kind[1]).invoke(c.getConstructor().newInstance());
            }
        }
    }

    private static void log(String line) { System.out.println("[Knot] " + line); }

    public static Path gameDir() {
        try { return Files.createDirectories(Path.of(System.getProperty("knot.gameDir", "")).toAbsolutePath()); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) throws Throwable {
        try {
            boot();
            if (args.length > 0) Class.forName(args[0], true, getSystemClassLoader()).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        } catch (InvocationTargetException e) { throw e.getCause(); }
    }
}
