// Stand-in for Minecraft's PacketByteBuf: a netty buffer with the reads and writes packets use.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public void writeByte(int value) {
        buf.writeByte(value);
    }

    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    /** Writes an enum constant by its ordinal. */
    public void method_10817(Enum<?> value) {
        // Writes a fixed four-byte int; Minecraft writes a VarInt.
        buf.writeInt(value.ordinal());
    }

    public <T extends Enum<T>> T method_10818(Class<T> type) {
        return type.getEnumConstants()[buf.readInt()];
    }
}
