// Stand-in for Minecraft's Profiler; profiling does nothing here.
package net.minecraft;

public interface class_3695 {
    void method_15407();
}
