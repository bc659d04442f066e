// Stand-in for Minecraft's SUpdateTileEntityPacket (tile entity data to the client).
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<INetHandler> {
    private BlockPos pos;
    private int type;
    private CompoundNBT nbt;

    public SUpdateTileEntityPacket() {}

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) {
        this.pos = pos;
        this.type = type;
        this.nbt = nbt;
    }

    /**
     * Reads the position as three ints, while Minecraft packs it into one long.
     */
    @Override public void func_148837_a(PacketBuffer buf) {
        pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        type = buf.readUnsignedByte();
        nbt = buf.func_150793_b();
    }

    @Override public void func_148840_b(PacketBuffer buf) {
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
        buf.writeByte(type);
        buf.func_150786_a(nbt);
    }

    public CompoundNBT func_148857_g() { return nbt; }
}
