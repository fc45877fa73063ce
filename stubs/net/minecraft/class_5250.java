// Stand-in for Minecraft's MutableText: a literal or a translation key with arguments.
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    public final String literal, key;
    public final Object[] args;
    class_5250(String literal, String key, Object... args) { this.literal = literal; this.key = key; this.args = args; }
    public class_5250 method_27692(class_124 formatting) { return this; }
    /**
     * Gives key and arguments untranslated, where Minecraft looks up the translation.
     */
    public String getString() {
        if (literal != null) return literal;
        return args.length == 0 ? key : key + Arrays.toString(args);
    }
    public class_5481 method_30937() { return new class_5481() {}; }
    public String toString() { return getString(); }
}
