// Stand-in for Minecraft's Profiler; profiling does nothing here.
package net.minecraft;

public interface class_3695 {
    default void method_15396(String location) { }
    default void method_15407() { }
}
