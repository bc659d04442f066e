// Stand-in for Minecraft's AnimalEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AnimalEntity extends AgeableEntity {
    private int inLove;
    private PlayerEntity loveCause;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (func_70874_b() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    /**
     * This returns false, where Minecraft's animal accepts wheat, so feeding never starts love
     * mode unless a subclass overrides it.
     */
    public boolean func_70877_b(ItemStack stack) { return false; }
    public boolean func_204701_dC() { return inLove <= 0; }
    public boolean func_70880_s() { return inLove > 0; }
    public void func_70875_t() { inLove = 0; }
    public void func_204700_e(int ticks) { inLove = ticks; }

    public void func_146082_f(PlayerEntity player) {
        inLove = 600;
        loveCause = player;
        if (field_70170_p != null) field_70170_p.func_72960_a(this, (byte) 18);
    }

    public ServerPlayerEntity func_191993_do() {
        return loveCause instanceof ServerPlayerEntity ? (ServerPlayerEntity) loveCause : null;
    }

    public boolean func_70878_b(AnimalEntity other) {
        return other != this && other.getClass() == getClass() && func_70880_s() && other.func_70880_s();
    }

    public void func_234177_a_(ServerWorld world, AnimalEntity mate) {
        AgeableEntity child = func_241840_a(world, mate);
        if (child == null) return;
        // Minecraft also credits the breeding player's stat and drops 1 to 7 experience. This stub
        // does neither.
        func_70873_a(6000);
        mate.func_70873_a(6000);
        func_70875_t();
        mate.func_70875_t();
        child.func_82227_f(true);
        child.func_70012_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0.0F, 0.0F);
        world.func_217376_c(child);
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!func_70877_b(stack)) return super.func_230254_b_(player, hand);
        if (!field_70170_p.field_72995_K && func_70874_b() == 0 && func_204701_dC()) {
            if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
            func_146082_f(player);
            return ActionResultType.SUCCESS;
        }
        if (func_70631_g_()) {
            if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
            func_175501_a((int) (-func_70874_b() / 20 * 0.1F), true);
            return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
        }
        return super.func_230254_b_(player, hand);
    }

    public int func_70627_aG() { return 120; }

    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74768_a("InLove", inLove);
    }

    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        inLove = nbt.func_74762_e("InLove");
    }
}
