// Stand-in for Minecraft's Identifier.
package net.minecraft;

public final class class_2960 {
    private final String namespace, path;
    private class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
    /**
     * Nothing is validated here; Identifier.of throws for characters outside the allowed sets.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }
    public static class_2960 method_12829(String id) {
        if (id == null || !id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) return null;
        int i = id.indexOf(':');
        return i < 0 ? method_60656(id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }
    public String method_12836() { return namespace; }
    public String method_12832() { return path; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof class_2960 i && i.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
}
