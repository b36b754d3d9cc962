// Stand-in for Minecraft's NbtCompound: named byte, int and string values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    /** Type 1 is a byte, 3 an int. */
    public boolean method_10573(String key, int type) {
        Object value = values.get(key);
        // Only types 1 and 3 are known here, where NbtCompound also takes 99 as any numeric type.
        return type == 1 ? value instanceof Byte : type == 3 && value instanceof Integer;
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public byte getByte(String key) {
        return values.get(key) instanceof Number number ? number.byteValue() : 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String string ? string : "";
    }
}
