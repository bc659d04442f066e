/*
 * Implements an entity that carries one rider for a limited number of ticks, healing or hurting it
 * every 20 ticks, then drops it and removes itself. BubbleProjectile builds it with a duration, a
 * heal flag, an amount and a caster, and mounts the hit entity on it. Two synced values, EVIL and
 * POS, reach the client; when POS is not the origin, each tick moves the entity toward that point,
 * otherwise it rises slowly. The per-tick counter drives the lifetime, and any damage taken
 * advances it.
 */
package com.github.ixrivik.turtlemancy.common.entities;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class BubbleEntity extends Entity {
    /**
     * Synced flag, registered as false in func_70088_a and set to true only by the constructor
     * that takes a player position.
     */
    private static final DataParameter<Boolean> EVIL = EntityDataManager.func_187226_a(BubbleEntity.class, DataSerializers.field_187198_h);
    /**
     * Synced target point; the origin registered in func_70088_a means no target and selects the
     * plain upward drift in func_70071_h_.
     */
    private static final DataParameter<BlockPos> POS = EntityDataManager.func_187226_a(BubbleEntity.class, DataSerializers.field_187200_j);
    /**
     * Lifetime in ticks; 20*4 gives 80.
     */
    private int fly_time_max = 20*4;
    /**
     * Server-side tick counter compared against fly_time_max; func_70097_a adds 40 to it.
     */
    private int flyTicks = 0;

    private boolean heal = true;
    private int dmg = 0;
    /**
     * The first two constructors set this to true; the others, including the packet constructor,
     * leave it false. It is read only in the rider-drop test of func_70071_h_.
     */
    private boolean self = false;

    private PlayerEntity turtlemancer = null;

    public BubbleEntity(EntityType<? extends BubbleEntity> entityTypeIn, World worldIn)
    {
        super(entityTypeIn, worldIn);
        this.func_189654_d(true);
        heal = true;
        dmg = 0;
        self = true;
        fly_time_max = 20*4;
    }

    public BubbleEntity(EntityType<? extends BubbleEntity> entityTypeIn, World worldIn, int max, int dmgIn){
        super(entityTypeIn, worldIn);
        this.func_189654_d(true);
        heal = true;
        dmg = dmgIn;
        self = true;
        fly_time_max = max;
    }

    public BubbleEntity(EntityType<? extends BubbleEntity> entityTypeIn, World worldIn, int max, boolean healIn, int dmgIn, PlayerEntity playerIn){
        super(entityTypeIn, worldIn);
        this.func_189654_d(true);
        fly_time_max = max;
        heal = healIn;
        dmg = dmgIn;
        // func_70088_a registers EVIL with a non-null default, so this check passes and the flag
        // is written as false.
        if(this.field_70180_af.func_187225_a(EVIL) != null)
            this.field_70180_af.func_187227_b(EVIL, false);
        turtlemancer = playerIn;
    }

    public BubbleEntity(EntityType<? extends BubbleEntity> entityTypeIn, World worldIn, int max, boolean healIn, int dmgIn, Vector3d playerPosIn, PlayerEntity playerIn){
        super(entityTypeIn, worldIn);
        this.func_189654_d(true);
        fly_time_max = max;
        heal = healIn;
        dmg = dmgIn;
        if(this.field_70180_af.func_187225_a(EVIL) != null)
            this.field_70180_af.func_187227_b(EVIL, true);
        if(this.field_70180_af.func_187225_a(POS) != null)
            this.field_70180_af.func_187227_b(POS, new BlockPos(playerPosIn));
        turtlemancer = playerIn;
    }

    /**
     * Builds the entity from a spawn message and keeps the field initialisers: an 80-tick
     * lifetime, healing, an amount of 0, self false and no caster.
     */
    public BubbleEntity(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(EntityTypeInit.BUBBLE_ENTITY.get(), worldIn);
    }

    public int setFlyTimeMax(int x){
        this.fly_time_max = x;
        return x;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (!this.field_70170_p.field_72995_K) {
            // While the rider conditions hold and flyTicks has not passed fly_time_max, the bubble
            // stays alive. With fly_time_max 80, effects land at flyTicks 0, 20, 40, 60 and 80
            // (five times), and at 81 the else branch pops it.
            if ((this.func_184207_aI() && !this.func_180799_ab() &&  ! (this.field_70124_G && !field_70122_E)) && flyTicks <= fly_time_max) {
                // An amount of 0 skips the effect completely, so a heal-flagged bubble with dmg 0
                // only carries its rider.
                if (this.dmg > 0 && this.func_184207_aI()) {
                    Entity entity = this.func_184188_bt().get(0);
                    if (entity instanceof LivingEntity && flyTicks % 20 == 0) {
                        if (this.heal) {
                            ((LivingEntity) entity).func_70691_i(this.dmg);
                        } else {
                            Turtlemancy.LOGGER.info("Turtlemancer: "+ turtlemancer.func_200200_C_());
                            ((LivingEntity) entity).func_70097_a(DamageSource.func_76365_a(this.turtlemancer), this.dmg);
                        }
                    }
                }
                flyTicks++;
            } else {
                // drop the rider before the bubble pops
                if ((this.func_184207_aI() || !self) && this.func_184188_bt().size() > 0 && flyTicks <= fly_time_max) {

                    Entity entity = this.func_184188_bt().get(0);
                    entity.func_184210_p();
                    entity.func_70634_a(this.func_226277_ct_(), this.func_226278_cu_() + (0.5D * (this.func_213302_cg() - entity.func_213302_cg())), this.func_226281_cx_());
                } else if (flyTicks > fly_time_max && this.func_184188_bt().size() > 0) {
                    Entity entity = this.func_184188_bt().get(0);
                    entity.func_184210_p();
                    entity.func_70634_a(this.func_226277_ct_(), this.func_226278_cu_() + (0.5D * (this.func_213302_cg() - entity.func_213302_cg())), this.func_226281_cx_());
                }

                // Removal is followed by an immediate return, so a popped bubble never reaches the
                // movement code.
                this.func_241204_bJ_();
                return;
            }
        }

        // Movement runs on both sides. With a target, each tick moves 5% of the gap to half a
        // block above POS: from 10 blocks away the first step is 0.5 blocks, and later steps
        // shrink as the gap closes.
        if(!this.field_70180_af.func_187225_a(POS).equals(new BlockPos(0, 0, 0)) && this.field_70180_af.func_187225_a(POS) != null) {
            BlockPos p = this.field_70180_af.func_187225_a(POS);
            Vector3d motion = new Vector3d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()).func_178788_d(this.func_213303_ch()).func_72441_c(0D, 0.5D, 0D);
            this.func_213315_a(MoverType.SELF, new Vector3d( motion.field_72450_a * 0.05D, motion.field_72448_b * 0.05D, motion.field_72449_c * 0.05D));
        }
        else
            this.func_213315_a(MoverType.SELF, new Vector3d(0.0D, 0.05D, 0.0D));
    }

    /**
     * Reads the synced value, so the client sees the same flag the server set.
     */
    public boolean getEvil() {
        return this.field_70180_af.func_187225_a(EVIL);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        flyTicks += 40;
        return true;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public boolean func_230279_az_() {
        return true;
    }

    /**
     * These defaults make the EVIL and POS reads in the constructors and in func_70071_h_
     * non-null.
     */
    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(EVIL, false);
        this.field_70180_af.func_187214_a(POS, new BlockPos(0, 0, 0));
    }

    /**
     * Centres the rider vertically on the bubble, minus the rider's own func_70033_W(). A 2.0-tall
     * bubble with a 1.8-tall rider gives 0.1 before that subtraction.
     */
    public double func_70042_X() {
        if (this.func_184207_aI()) {
            Entity entity = this.func_184188_bt().get(0);
            return (0.5D * (this.func_213302_cg() - entity.func_213302_cg())) - entity.func_70033_W();
        }
        return 0.0D;
    }

    protected void func_184200_o(Entity passenger)
    {
        super.func_184200_o(passenger);
    }

    /**
     * Accepts a new entity only while func_184207_aI() is false, so there is at most one rider,
     * which matches the get(0) reads elsewhere.
     */
    protected boolean func_184219_q(Entity entity) {
        return !this.func_184207_aI();
    }

    public boolean shouldRiderSit()
    {
        return false;
    }

    public boolean func_205710_ba() {
        return true;
    }

    /**
     * Nothing is read or written here, so the counter, lifetime and heal settings are not stored
     * with the entity.
     */
    protected void func_70037_a(CompoundNBT pCompound) {

    }

    protected void func_213281_b(CompoundNBT pCompound) {

    }

    /**
     * Uses Forge's spawning packet so the client can build this mod entity type.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
