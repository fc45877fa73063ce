// Stand-in for Minecraft's PacketByteBuf: values written to bytes and read back in order.
package net.minecraft;

import java.io.*;
import java.util.UUID;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private ObjectOutputStream out;
    private ObjectInputStream in;
    private class_2540 write(Object value) {
        try {
            if (out == null) out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            return this;
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    /**
     * Whole Java objects are stored, so each read must ask for the type written at that position,
     * and only writes made before the first read come back.
     */
    private <T> T read() {
        try {
            if (in == null) { out.flush(); in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())); }
            return (T) in.readObject();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    public class_2540 method_10797(UUID id) { return write(id); }
    public UUID method_10790() { return read(); }
    public class_2540 method_52941(float value) { return write(value); }
    public float readFloat() { return read(); }
    public class_2540 writeBoolean(boolean value) { return write(value); }
    public boolean readBoolean() { return read(); }
    public class_2540 writeInt(int value) { return write(value); }
    public int readInt() { return read(); }
    public class_2540 method_10814(String value) { return write(value); }
    public String method_19772() { return read(); }
    public class_2540 method_10807(class_2338 pos) { return write(pos); }
    public class_2338 method_10811() { return read(); }
    public class_2540 method_10794(class_2520 tag) { return write(tag); }
    public class_2487 method_10798() { return read(); }
}
