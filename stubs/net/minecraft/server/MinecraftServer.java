// Stand-in for Minecraft's MinecraftServer: a world folder and the players on it.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.*;

public class MinecraftServer {
    private final Path worldDir;
    private final class_3324 playerManager = new class_3324();
    public MinecraftServer(Path worldDir) { this.worldDir = worldDir; }
    public Path method_27050(class_5218 path) { return worldDir.resolve(path.relativePath); }
    public class_3324 method_3760() { return playerManager; }
}
