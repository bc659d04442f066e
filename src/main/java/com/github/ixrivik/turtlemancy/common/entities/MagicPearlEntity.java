/*
 * Carries a pearl item in flight and ends it after a fixed time. The item lives in a synced data
 * slot, with the pearl field as a fallback when that slot is empty, and func_184543_l reads both
 * for rendering, the final drop and saving. moveTowards aims the pearl, draws its outcome and
 * resets its timer. Each tick then steers on the server and moves on both sides, and once the
 * timer passes 80 the entity is removed and either drops its item or plays a world event.
 */
package com.github.ixrivik.turtlemancy.common.entities;

import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A thrown magic pearl. Like an eye of ender it drifts toward its target for 80 ticks, then either
 * drops its item or shatters (one time in five). It is drawn as the item it carries.
 */
public class MagicPearlEntity extends Entity implements IRendersAsItem {
    /**
     * Synced to clients so the renderer can draw the item; func_70088_a registers it with the
     * empty stack as its start value.
     */
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(MagicPearlEntity.class, DataSerializers.field_187196_f);
    /**
     * Steering target, set only by moveTowards; it stays at 0, 0, 0 until then.
     */
    private double targetX;
    private double targetY;
    private double targetZ;
    /**
     * Counts server ticks since the last moveTowards; the pearl ends on the tick the count passes
     * 80.
     */
    private int despawnTimer;
    /**
     * True drops the item at the end, false only plays the world event; it stays false unless
     * moveTowards sets it.
     */
    private boolean shatterOrDrop;
    /**
     * Fallback item for when the synced stack is empty, as after the positional constructor, which
     * sets only this field.
     */
    private Item pearl;

    public MagicPearlEntity(EntityType<? extends MagicPearlEntity> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    public MagicPearlEntity(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        // The spawn message is not read; the item reaches the client through the synced ITEM slot.
        this(EntityTypeInit.BLESSED_OR_CURSED_PEARL_ENTITY.get(), worldIn);
    }

    public MagicPearlEntity(World worldIn, double x, double y, double z, Item pearlIn) {
        this(EntityTypeInit.BLESSED_OR_CURSED_PEARL_ENTITY.get(), worldIn);
        this.pearl = pearlIn;
        this.despawnTimer = 0;
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
    }

    /**
     * Keeps a single copy of the stack, so the thrower shrinking theirs does not change it.
     */
    public void func_213863_b(ItemStack stack) {
        // An empty stack is ignored, so neither the slot nor the pearl field changes.
        if (!stack.func_190926_b()) {
            ItemStack copy = stack.func_77946_l();
            copy.func_190920_e(1);
            this.field_70180_af.func_187227_b(ITEM, copy);
            this.pearl = copy.func_77973_b();
        }
    }

    @Override
    public ItemStack func_184543_l() {
        ItemStack stack = this.field_70180_af.func_187225_a(ITEM);
        // Until func_213863_b fills the slot, a new one-item stack of the pearl field is returned;
        // with both empty, the empty stack comes back.
        if (stack.func_190926_b() && this.pearl != null) {
            return new ItemStack(this.pearl);
        }
        return stack;
    }

    /**
     * A far target is replaced by a point 12 blocks toward it and 8 blocks up; a near one is used
     * as it is.
     */
    public void moveTowards(BlockPos pos) {
        // Only the horizontal distance counts. Example: from (0, 64, 0) toward (30, y, 40) the
        // distance is 50, so the target becomes (7.2, 72, 9.6).
        double dx = pos.func_177958_n() - this.func_226277_ct_();
        double dz = pos.func_177952_p() - this.func_226281_cx_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance > 12.0D) {
            this.targetX = this.func_226277_ct_() + dx / distance * 12.0D;
            this.targetZ = this.func_226281_cx_() + dz / distance * 12.0D;
            this.targetY = this.func_226278_cu_() + 8.0D;
        } else {
            this.targetX = pos.func_177958_n();
            this.targetY = pos.func_177956_o();
            this.targetZ = pos.func_177952_p();
        }
        // Re-aiming restarts the 80 tick lifetime and draws a new outcome: nextInt(5) > 0 holds
        // for 4 of its 5 values, so the item drops four times in five.
        this.despawnTimer = 0;
        this.shatterOrDrop = this.field_70146_Z.nextInt(5) > 0;
    }

    public Vector3d getTarget() {
        return new Vector3d(this.targetX, this.targetY, this.targetZ);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The next position is taken from the current motion before steering changes it, so new
        // motion shows from the following tick.
        Vector3d motion = this.func_213322_ci();
        double x = this.func_226277_ct_() + motion.field_72450_a;
        double y = this.func_226278_cu_() + motion.field_72448_b;
        double z = this.func_226281_cx_() + motion.field_72449_c;
        double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
        // Yaw and pitch follow the direction of travel, in degrees.
        this.field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
        this.field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));

        // Steering runs only on the server; clients move by the motion they are sent.
        if (!this.field_70170_p.field_72995_K) {
            double dx = this.targetX - x;
            double dz = this.targetZ - z;
            double distance = Math.sqrt(dx * dx + dz * dz);
            double angle = Math.atan2(dz, dx);
            // Horizontal speed eases toward the remaining distance; vertical speed eases toward
            // one block per tick up or down.
            double speed = horizontal + (distance - horizontal) * 0.0025D;
            double vertical = motion.field_72448_b;
            // Within one block of the target both speeds shrink by a fifth each tick, so the pearl
            // slows near it.
            if (distance < 1.0D) {
                speed *= 0.8D;
                vertical *= 0.8D;
            }
            int up = y < this.targetY ? 1 : -1;
            // Example: rising at 0 while below the target gives 0 + (1 - 0) * 0.015 = 0.015
            // upward; at horizontal speed 0.5 with 10 blocks left, speed becomes 0.5 + 9.5 *
            // 0.0025 = 0.52375.
            this.func_213317_d(new Vector3d(Math.cos(angle) * speed, vertical + (up - vertical) * 0.015D, Math.sin(angle) * speed));
        }

        // Applied on both sides, using the position computed from the old motion.
        this.func_70107_b(x, y, z);

        if (!this.field_70170_p.field_72995_K) {
            ++this.despawnTimer;
            // Counted only on the server, so removal and the drop happen once, there.
            if (this.despawnTimer > 80) {
                this.func_70106_y();
                if (this.shatterOrDrop) {
                    // The item drops at the pearl's new position, as the stack func_184543_l
                    // gives.
                    this.field_70170_p.func_217376_c(new ItemEntity(this.field_70170_p, x, y, z, this.func_184543_l()));
                } else {
                    // Played at the block the pearl is in; no item drops in this case.
                    this.field_70170_p.func_217379_c(2003, this.func_233580_cy_(), 0);
                }
            }
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        // Only the carried item is written, by registry name; the target, timer and outcome take
        // their defaults when the entity is read back.
        ItemStack stack = this.func_184543_l();
        if (!stack.func_190926_b()) {
            compound.func_74778_a("Pearl", stack.func_77973_b().getRegistryName().toString());
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        // A name that yields no item leaves the pearl without one; a found item goes through
        // func_213863_b so the synced slot is filled.
        if (compound.func_74764_b("Pearl")) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("Pearl")));
            if (item != null) {
                this.func_213863_b(new ItemStack(item));
            }
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's spawn packet makes the client build the entity through the FMLPlayMessages
        // constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
