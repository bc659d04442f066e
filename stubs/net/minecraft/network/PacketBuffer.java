// Stand-in for Minecraft's PacketBuffer: real encode/decode over a growable byte array.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.nbt.*;

public class PacketBuffer {
    private byte[] data;
    private int readerIndex;
    private int writerIndex;

    public PacketBuffer() { this(new byte[64], 0); }

    private PacketBuffer(byte[] data, int written) {
        this.data = data;
        this.writerIndex = written;
    }

    public int readableBytes() { return writerIndex - readerIndex; }

    private void ensure(int n) {
        if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n));
    }

    private void need(int n) {
        if (readableBytes() < n)
            throw new IndexOutOfBoundsException("need " + n + " bytes, " + readableBytes() + " readable");
    }

    public PacketBuffer writeByte(int b) { ensure(1); data[writerIndex++] = (byte) b; return this; }
    public byte readByte() { need(1); return data[readerIndex++]; }
    public short readUnsignedByte() { return (short) (readByte() & 255); }
    public PacketBuffer writeShort(int v) { writeByte(v >> 8); return writeByte(v); }
    public short readShort() { return (short) (((readByte() & 255) << 8) | (readByte() & 255)); }
    public PacketBuffer writeInt(int v) { writeShort(v >> 16); return writeShort(v); }
    public int readInt() { return ((readShort() & 0xFFFF) << 16) | (readShort() & 0xFFFF); }
    public PacketBuffer writeLong(long v) { writeInt((int) (v >> 32)); return writeInt((int) v); }
    public long readLong() { return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL); }
    public PacketBuffer writeFloat(float v) { return writeInt(Float.floatToIntBits(v)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public PacketBuffer writeDouble(double v) { return writeLong(Double.doubleToLongBits(v)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }

    public PacketBuffer writeBytes(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
        writerIndex += bytes.length;
        return this;
    }

    public byte[] readBytes(int n) {
        need(n);
        byte[] out = Arrays.copyOfRange(data, readerIndex, readerIndex + n);
        readerIndex += n;
        return out;
    }

    public PacketBuffer func_150787_b(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        return writeByte(value);
    }

    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /**
     * Allows up to four UTF-8 bytes per allowed character, while Minecraft throws an
     * EncoderException once the encoded bytes exceed maxLength itself.
     */
    public PacketBuffer func_211400_a(String s, int maxLength) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength * 4) throw new IllegalArgumentException("String too big");
        func_150787_b(bytes.length);
        return writeBytes(bytes);
    }

    public PacketBuffer func_180714_a(String s) { return func_211400_a(s, 32767); }

    public String func_150789_c(int maxLength) {
        int len = func_150792_a();
        // Throws IllegalArgumentException where Minecraft throws DecoderException, and does not
        // then reject a decoded string longer than maxLength characters as Minecraft does.
        if (len < 0 || len > maxLength * 4) throw new IllegalArgumentException("String too long: " + len);
        return new String(readBytes(len), StandardCharsets.UTF_8);
    }

    public String func_218666_n() { return func_150789_c(32767); }

    public PacketBuffer func_150786_a(@Nullable CompoundNBT nbt) {
        if (nbt == null) return writeByte(0);
        // Writes no empty root name after this type byte and encodes nested strings as
        // VarInt-prefixed UTF-8, while Minecraft's NBT stream writes a two-byte empty name and
        // modified UTF-8 with a two-byte length, so these bytes differ from Minecraft's.
        writeByte(10);
        writePayload(nbt);
        return this;
    }

    /**
     * Sets no total size limit, while Minecraft caps a received compound at 2097152 bytes.
     */
    @Nullable public CompoundNBT func_150793_b() {
        byte type = readByte();
        if (type == 0) return null;
        if (type != 10) throw new IllegalArgumentException("Root tag must be a compound");
        return (CompoundNBT) readPayload(type, 0);
    }

    private void writePayload(INBT tag) {
        switch (tag.func_74732_a()) {
            case 1: writeByte(((NumberNBT) tag).func_150290_f()); break;
            case 2: writeShort(((NumberNBT) tag).func_150289_e()); break;
            case 3: writeInt(((NumberNBT) tag).func_150287_d()); break;
            case 4: writeLong(((NumberNBT) tag).func_150291_c()); break;
            case 5: writeFloat(((NumberNBT) tag).func_150288_h()); break;
            case 6: writeDouble(((NumberNBT) tag).func_150286_g()); break;
            case 7: { byte[] a = ((ByteArrayNBT) tag).func_150292_c(); writeInt(a.length); writeBytes(a); break; }
            case 8: func_180714_a(tag.func_150285_a_()); break;
            case 9: {
                ListNBT list = (ListNBT) tag;
                writeByte(list.func_230528_d__());
                writeInt(list.size());
                for (INBT e : list) writePayload(e);
                break;
            }
            case 10: {
                CompoundNBT c = (CompoundNBT) tag;
                for (String key : c.func_150296_c()) {
                    INBT v = c.func_74781_a(key);
                    writeByte(v.func_74732_a());
                    func_180714_a(key);
                    writePayload(v);
                }
                writeByte(0);
                break;
            }
            case 11: { int[] a = ((IntArrayNBT) tag).func_150302_c(); writeInt(a.length); for (int v : a) writeInt(v); break; }
            case 12: { long[] a = ((LongArrayNBT) tag).func_150100_c(); writeInt(a.length); for (long v : a) writeLong(v); break; }
            default: throw new IllegalArgumentException("Unknown tag type " + tag.func_74732_a());
        }
    }

    private INBT readPayload(byte type, int depth) {
        if (depth > 512) throw new RuntimeException("NBT tree too deep");
        switch (type) {
            case 1: return ByteNBT.func_229671_a_(readByte());
            case 2: return ShortNBT.func_229701_a_(readShort());
            case 3: return IntNBT.func_229692_a_(readInt());
            case 4: return LongNBT.func_229698_a_(readLong());
            case 5: return FloatNBT.func_229689_a_(readFloat());
            case 6: return DoubleNBT.func_229684_a_(readDouble());
            case 7: return new ByteArrayNBT(readBytes(readInt()));
            case 8: return StringNBT.func_229705_a_(func_218666_n());
            case 9: {
                byte elem = readByte();
                int n = readInt();
                ListNBT list = new ListNBT();
                for (int i = 0; i < n; i++) list.add(readPayload(elem, depth + 1));
                return list;
            }
            case 10: {
                CompoundNBT c = new CompoundNBT();
                for (byte t = readByte(); t != 0; t = readByte()) {
                    String key = func_218666_n();
                    c.func_218657_a(key, readPayload(t, depth + 1));
                }
                return c;
            }
            case 11: { int[] a = new int[readInt()]; for (int i = 0; i < a.length; i++) a[i] = readInt(); return new IntArrayNBT(a); }
            case 12: { long[] a = new long[readInt()]; for (int i = 0; i < a.length; i++) a[i] = readLong(); return new LongArrayNBT(a); }
            default: throw new IllegalArgumentException("Unknown tag type " + type);
        }
    }
}
