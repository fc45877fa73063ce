// Stand-in for Minecraft's MinecraftClient: the client's world, player, screen, tasks and tick.
package net.minecraft;

import dev.architectury.event.events.client.ClientTickEvent;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_1297 field_1692;
    public final class_327 field_1772 = new class_327();
    public MinecraftServer field_1766;
    private final class_898 entityRenderDispatcher = new class_898();
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public static class_310 method_1551() { return INSTANCE; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Screens always get 427 by 240 here rather than the window's scaled size, and the old
        // screen is not told it was removed.
        if (screen != null) screen.method_25423(this, 427, 240);
    }
    public void execute(Runnable task) { if (Thread.currentThread() == thread) task.run(); else tasks.add(task); }
    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }
}
