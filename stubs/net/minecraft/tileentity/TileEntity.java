// Stand-in for Minecraft's TileEntity (data kept at a block position).
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    @Nullable protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    @Nullable private BlockState cachedState;

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public TileEntityType<?> func_200662_C() { return type; }
    @Nullable public World func_145831_w() { return field_145850_b; }
    public boolean func_145830_o() { return field_145850_b != null; }
    public boolean func_145837_r() { return field_145846_f; }
    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    /**
     * Reads the world on every call; Minecraft caches the state until the cache is cleared.
     */
    public BlockState func_195044_w() {
        if (field_145850_b != null) return field_145850_b.func_180495_p(field_174879_c);
        return cachedState;
    }

    public void func_145836_u() { cachedState = null; }
    /**
     * Empty here; Minecraft marks the chunk changed and updates nearby comparators.
     */
    public void func_70296_d() { }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.cachedState = state;
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        ResourceLocation id = type.getRegistryName();
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    @Nullable public SUpdateTileEntityPacket func_189518_D_() { return null; }
    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }
    public void handleUpdateTag(BlockState state, CompoundNBT tag) { func_230337_a_(state, tag); }
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) { }
    public void onLoad() { }
}
