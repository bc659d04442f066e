// Stand-in for Minecraft's BoatEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class BoatEntity extends Entity {
    private int timeSinceHit;
    private int forwardDirection = 1;
    private float damageTaken;
    private final boolean[] paddles = new boolean[2];
    private final float[] paddlePositions = new float[2];
    private float rockingAngle, prevRockingAngle;
    private Type boatType = Type.OAK;

    public BoatEntity(EntityType<? extends BoatEntity> type, World world) {
        super(type, world);
    }

    public int func_70268_h() { return timeSinceHit; }
    public float func_70271_g() { return damageTaken; }
    public int func_70267_i() { return forwardDirection; }
    public float func_203056_b(float partialTicks) { return prevRockingAngle + (rockingAngle - prevRockingAngle) * partialTicks; }

    public float func_184448_a(int side, float limbSwing) {
        return paddles[side] ? paddlePositions[side] - (float) (Math.PI / 8.0D) * (1.0F - limbSwing) : 0.0F;
    }

    public Item func_184455_j() {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", boatType.name + "_boat"));
    }

    public boolean func_70067_L() { return func_70089_S(); }
    public boolean func_70104_M() { return true; }
    public double func_70042_X() { return -0.1D; }
    /**
     * This stub only caps riders at two. Minecraft's boat also refuses new riders while its eyes
     * are under water.
     */
    protected boolean func_184219_q(Entity passenger) { return func_184188_bt().size() < 2; }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        if (player.func_225608_bj_()) return ActionResultType.PASS;
        if (field_70170_p.field_72995_K) return ActionResultType.SUCCESS;
        // Minecraft also refuses boarding once the boat has been out of control long enough. This
        // stub skips that check.
        return player.func_184220_m(this) ? ActionResultType.func_233537_a_(false) : ActionResultType.PASS;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source)) return false;
        if (field_70170_p.field_72995_K || field_70128_L) return true;
        forwardDirection = -forwardDirection;
        timeSinceHit = 10;
        damageTaken += amount * 10.0F;
        boolean creative = source.func_76346_g() instanceof PlayerEntity && ((PlayerEntity) source.func_76346_g()).field_71075_bZ.field_75098_d;
        if (creative || damageTaken > 40.0F) {
            if (!creative) func_199703_a(func_184455_j());
            func_70106_y();
        }
        return true;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (timeSinceHit > 0) timeSinceHit--;
        if (damageTaken > 0.0F) damageTaken = Math.max(0.0F, damageTaken - 1.0F);
        prevRockingAngle = rockingAngle;
        for (int i = 0; i < 2; i++) paddlePositions[i] = paddles[i] ? paddlePositions[i] + (float) (Math.PI / 8.0D) : 0.0F;
        Vector3d m = func_213322_ci();
        // A single in-water test replaces Minecraft's water, underwater, land and air states and
        // its paddle steering.
        double lift = func_70090_H() ? Math.min(m.field_72448_b + 0.04D, 0.1D) : m.field_72448_b - 0.04D;
        func_213317_d(new Vector3d(m.field_72450_a * 0.9D, lift * 0.9D, m.field_72449_c * 0.9D));
        func_213315_a(MoverType.SELF, func_213322_ci());
    }

    protected void func_70088_a() {}
    public IPacket<?> func_213297_N() { return null; }
    protected void func_213281_b(CompoundNBT nbt) { nbt.func_74778_a("Type", boatType.name); }

    protected void func_70037_a(CompoundNBT nbt) {
        for (Type t : Type.values()) if (t.name.equals(nbt.func_74779_i("Type"))) boatType = t;
    }

    public enum Type {
        OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), DARK_OAK("dark_oak");

        private final String name;

        Type(String name) {
            this.name = name;
        }

    }
}
