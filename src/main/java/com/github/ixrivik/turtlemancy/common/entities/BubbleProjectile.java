/*
 * Implements a thrown projectile that, on the server, hits a living entity other than its caster.
 * It heals or damages that entity once, puts it inside a new BubbleEntity with the same settings,
 * removes itself and puts the caster's wands on cooldown. The synced EVIL flag, set by whichever
 * player constructor was used, chooses which BubbleEntity constructor runs. Only the EVIL variant
 * passes the stored player position on as a movement target. The projectile also removes itself
 * once its age passes maxTicks.
 */
package com.github.ixrivik.turtlemancy.common.entities;

import com.github.ixrivik.turtlemancy.common.items.TurtlemancerWand;
import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ShieldItem;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

public class BubbleProjectile extends ThrowableEntity {
    private static final DataParameter<Boolean> EVIL = EntityDataManager.func_187226_a(BubbleProjectile.class, DataSerializers.field_187198_h);
    private PlayerEntity turtlemancer;
    protected float damage;
    private boolean heal = true;
    public int dmg = 0;
    /**
     * Age limit in ticks before func_70071_h_ removes the projectile.
     */
    private int maxTicks = 40;
    /**
     * Passed on to BubbleEntity as its fly_time_max.
     */
    private int maxTimeBubble = 30;
    /**
     * Set only by the EVIL constructor and then passed to the EVIL BubbleEntity constructor as its
     * target.
     */
    Vector3d pos = null;
    public BubbleProjectile(EntityType<? extends BubbleProjectile> type, World world) {
        super(type, world);
    }

    public BubbleProjectile(EntityType<BubbleProjectile> type, double x, double y, double z, World worldIn) {
        super(type, x, y, z, worldIn);
    }
    public BubbleProjectile(EntityType<BubbleProjectile> type, PlayerEntity turtlemancer, World worldIn) {
        super(type, turtlemancer, worldIn);
        this.turtlemancer = turtlemancer;
        this.damage = 1.0F;
    }

    /**
     * Returns false regardless of the projectile's state.
     */
    @Override
    public boolean func_70090_H() {
        return false;
    }

    public BubbleProjectile(EntityType<BubbleProjectile> type, PlayerEntity turtlemancer, World worldIn, int maxTicksIn, int maxTimeBubbleIn, boolean healIn, int dmgIn) {
        super(type, turtlemancer, worldIn);
        this.turtlemancer = turtlemancer;
        this.damage = 1.0F;
        this.heal = healIn;
        this.dmg = dmgIn;
        this.maxTicks = maxTicksIn;
        this.maxTimeBubble = maxTimeBubbleIn;
        this.field_70180_af.func_187227_b(EVIL, false);
    }

    public BubbleProjectile(EntityType<BubbleProjectile> type, PlayerEntity turtlemancer, World worldIn, int maxTicksIn, int maxTimeBubbleIn, boolean healIn, int dmgIn, Vector3d playerPos) {
        super(type, turtlemancer, worldIn);
        this.turtlemancer = turtlemancer;
        this.damage = 1.0F;
        this.heal = healIn;
        this.dmg = dmgIn;
        this.maxTicks = maxTicksIn;
        this.maxTimeBubble = maxTimeBubbleIn;
        this.pos = playerPos;
        this.field_70180_af.func_187227_b(EVIL, true);
    }

    /**
     * The constructors without a player leave turtlemancer null; func_70108_f then sets no wand
     * cooldown.
     */
    public BubbleProjectile(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(EntityTypeInit.BUBBLE_PROJECTILE_ENTITY.get(), worldIn);
    }

    public boolean func_230279_az_() {
        return true;
    }

    public boolean func_189652_ae() {
        return true;
    }

    public void func_70071_h_() {
        // The age check runs before the superclass tick. With maxTicks 40, removal happens on the
        // server tick where field_70173_aa reaches 41.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > maxTicks) {
            this.func_241204_bJ_();
        }
        super.func_70071_h_();
    }

    protected void func_70227_a(RayTraceResult result) {
        // Only server-side entity hits on something other than the caster are forwarded to
        // func_70108_f; the superclass handler still runs for every result.
        if (!this.field_70170_p.field_72995_K &&
                result.func_216346_c() == RayTraceResult.Type.ENTITY && ((EntityRayTraceResult) result).func_216348_a() != null &&
                 ((EntityRayTraceResult) result).func_216348_a() != this.turtlemancer) {
            this.func_70108_f(((EntityRayTraceResult)result).func_216348_a());
        }
        super.func_70227_a(result);
    }

    public void func_70108_f(Entity entityHit) {
        if(!(entityHit instanceof LivingEntity))
            return;
        if(entityHit == this.turtlemancer)
            return;

        // Bubbles and other projectiles are ignored, so a projectile never wraps another bubble.
        if(entityHit instanceof BubbleEntity || entityHit instanceof BubbleProjectile)
            return;

        else if(!entityHit.func_184218_aH() || !(entityHit.func_184187_bx() instanceof BubbleEntity)) {
            // If func_184607_cu() holds a ShieldItem, the hit is ignored: no effect, no bubble, no
            // cooldown, and the projectile is not removed here.
            if(entityHit instanceof LivingEntity && (((LivingEntity)entityHit).func_184607_cu().func_77973_b() instanceof ShieldItem))
                return;

            if (this.heal) {
                ((LivingEntity)entityHit).func_70691_i(this.dmg);
            } else {
                entityHit.func_70097_a(DamageSource.func_76354_b(this, this.turtlemancer), this.dmg);
            }
            BubbleEntity bubbles = null;
            if(this.field_70180_af.func_187225_a(EVIL))
                bubbles = new BubbleEntity(EntityTypeInit.BUBBLE_ENTITY.get(), this.field_70170_p, maxTimeBubble, heal, dmg, pos, turtlemancer);
            else
                bubbles = new BubbleEntity(EntityTypeInit.BUBBLE_ENTITY.get(), this.field_70170_p, maxTimeBubble, heal, dmg, turtlemancer);
            // Places the bubble 1.5 blocks above the hit entity's block position, using the
            // entity's own rotation.
            bubbles.func_174828_a(entityHit.func_233580_cy_().func_177963_a(0, 1.5, 0), entityHit.field_70177_z, entityHit.field_70125_A);
            this.field_70170_p.func_217376_c(bubbles);
            // The mount is forced, and BubbleEntity accepts riders only while it has none, so the
            // target becomes its single rider.
            entityHit.func_184205_a(bubbles, true);
            // The projectile is removed only after the bubble is spawned and mounted.
            this.func_241204_bJ_();
            if (this.turtlemancer == null)
                return;

            // If the caster holds a wand in func_184614_ca(), only that wand gets the cooldown.
            // Otherwise every inventory slot holding a wand triggers one. Each cooldown is
            // bubble_cd divided by that wand's castModifier: for example, 60 with a modifier of 2
            // gives 30.
            if (this.turtlemancer.func_184614_ca().func_77973_b() instanceof TurtlemancerWand) {
                TurtlemancerWand t = (TurtlemancerWand)this.turtlemancer.func_184614_ca().func_77973_b();
                t.setWandsCoolDown(this.turtlemancer, CommonConfig.bubble_cd.get() / t.castModifier);
            } else {
                for(int i = 0; i < this.turtlemancer.field_71071_by.func_70302_i_(); ++i) {
                    if (this.turtlemancer.field_71071_by.func_70301_a(i).func_77973_b() instanceof TurtlemancerWand) {
                        TurtlemancerWand t = (TurtlemancerWand)this.turtlemancer.field_71071_by.func_70301_a(i).func_77973_b();
                        t.setWandsCoolDown(this.turtlemancer, CommonConfig.bubble_cd.get() / t.castModifier);
                    }
                }
            }
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(EVIL, false);
    }

    public boolean getEvil() {
        return this.field_70180_af.func_187225_a(EVIL);
    }
}
