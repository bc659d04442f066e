/*
 * Implements a breedable animal entity whose shared state (home and travel positions, egg,
 * digging, going-home and travelling flags) lives in six data-manager entries that the nested
 * goals read and write. func_184651_r installs the goals by priority. MateGoal sets the egg flag,
 * GoHomeGoal heads home while it is set, and LayEggGoal digs near home, places a MAGMA_TURTLE_EGG
 * block and clears the flag. TravelGoal, GoToLavaGoal and WanderGoal stand aside while the turtle
 * is going home or carries an egg. The main constructor installs the custom MoveHelperController
 * and func_175447_b the custom Navigator; the plain int isDigging is a tick counter shared by
 * LayEggGoal and func_70636_d.
 */
package com.github.ixrivik.turtlemancy.common.entities;

import com.github.ixrivik.turtlemancy.common.blocks.MagmaTurtleEggBlock;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.pathfinding.WalkAndSwimNodeProcessor;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;

public class MagmaTurtleEntity extends AnimalEntity {
    /**
     * Home position, default BlockPos.field_177992_a, set to the spawn position in func_213386_a;
     * distance checks against it use radii 64, 16 and 7 (GoHomeGoal), 9 (LayEggGoal), 16
     * (MoveHelperController) and 20 (func_213352_e).
     */
    private static final DataParameter<BlockPos> HOME_POS = EntityDataManager.func_187226_a(MagmaTurtleEntity.class, DataSerializers.field_187200_j);
    /**
     * Set true by MateGoal on the turtle running that goal and cleared by LayEggGoal after the
     * eggs are placed; it gates MateGoal, GoHomeGoal, LayEggGoal, GoToLavaGoal, TravelGoal and
     * WanderGoal.
     */
    private static final DataParameter<Boolean> HAS_EGG = EntityDataManager.func_187226_a(MagmaTurtleEntity.class, DataSerializers.field_187198_h);
    /**
     * Synced half of the digging state; setDigging writes it together with the int counter
     * isDigging.
     */
    private static final DataParameter<Boolean> IS_DIGGING = EntityDataManager.func_187226_a(MagmaTurtleEntity.class, DataSerializers.field_187198_h);
    /**
     * Random destination picked by TravelGoal.func_75249_e, up to 512 blocks away on each
     * horizontal axis; GoHomeGoal does not use it.
     */
    private static final DataParameter<BlockPos> TRAVEL_POS = EntityDataManager.func_187226_a(MagmaTurtleEntity.class, DataSerializers.field_187200_j);
    /**
     * True only while GoHomeGoal runs; it changes func_205022_a weighting, the sinking in
     * func_213352_e and the start checks of other goals.
     */
    private static final DataParameter<Boolean> GOING_HOME = EntityDataManager.func_187226_a(MagmaTurtleEntity.class, DataSerializers.field_187198_h);
    /**
     * True only while TravelGoal runs; Navigator.func_188555_b then accepts only
     * Blocks.field_150353_l positions.
     */
    private static final DataParameter<Boolean> TRAVELLING = EntityDataManager.func_187226_a(MagmaTurtleEntity.class, DataSerializers.field_187198_h);
    /**
     * Tick counter that is not synced: setDigging(true) sets it to 1, LayEggGoal adds one per
     * digging tick, eggs are laid once it exceeds 200, and setDigging(false) resets it to 0.
     */
    private int isDigging;
    /**
     * Matches entities for which func_70631_g_ is true and func_180799_ab is false.
     */
    public static final Predicate<LivingEntity> TARGET_DRY_BABY = entity -> entity.func_70631_g_() && !entity.func_180799_ab();

    /*
     * *
     * *
     * *
     * Conditions and settings
     * *
     * *
     * *
     */

    public boolean func_213358_a(EntityType<?> typeIn) {
        // Returns true for every entity type passed in.
        return true;
    }

    // Entity constructors
    public MagmaTurtleEntity(EntityType<? extends MagmaTurtleEntity> type, World worldIn) {
        super(type, worldIn);
        // Replaces the inherited field_70765_h with the custom controller, so all steering goes
        // through MoveHelperController.func_75641_c.
        field_70765_h = new MagmaTurtleEntity.MoveHelperController(this);
        field_70138_W = 1.0F;

    }

    /**
     * Constructor for FMLPlayMessages.SpawnEntity packets; the type comes from the EntityTypeInit
     * registry, and it neither installs MoveHelperController nor sets field_70138_W, so those keep
     * superclass values.
     */
    public MagmaTurtleEntity(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        super(EntityTypeInit.MAGMA_TURTLE.get(), worldIn);
    }

    /**
     * Spawning is refused only when both checks fail: the position is not a MagmaTurtleEggBlock
     * habitat and the block below is not Blocks.field_235381_mu_; the reason and random arguments
     * are ignored.
     */
    public static boolean canMagmaTurtleSpawn(EntityType<? extends MagmaTurtleEntity> animal, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        if (!MagmaTurtleEggBlock.hasProperHabitat(worldIn, pos) && !worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_235381_mu_)) {
            return false;
        } else {
            return true;
        }
    }

    // Conditions

    public boolean func_230270_dK_() {
        return true;
    }

    /**
     * Public so spawn setup and NBT loading can store the home; other code only reads it through
     * getHome.
     */
    public void setHome(BlockPos position) {
        this.field_70180_af.func_187227_b(HOME_POS, position);
    }

    private BlockPos getHome() {
        return this.field_70180_af.func_187225_a(HOME_POS);
    }

    private void setTravelPos(BlockPos position) {
        this.field_70180_af.func_187227_b(TRAVEL_POS, position);
    }

    private BlockPos getTravelPos() {
        return this.field_70180_af.func_187225_a(TRAVEL_POS);
    }

    public boolean hasEgg() {
        return this.field_70180_af.func_187225_a(HAS_EGG);
    }

    private void setHasEgg(boolean hasEgg) {
        this.field_70180_af.func_187227_b(HAS_EGG, hasEgg);
    }

    public boolean isDigging() {
        return this.field_70180_af.func_187225_a(IS_DIGGING);
    }

    private void setDigging(boolean isDigging) {
        // Keeps the counter in step with the flag, so each new digging run counts up from 1 rather
        // than from a stale value.
        this.isDigging = isDigging ? 1 : 0;
        this.field_70180_af.func_187227_b(IS_DIGGING, isDigging);
    }

    private boolean isGoingHome() {
        return this.field_70180_af.func_187225_a(GOING_HOME);
    }

    private void setGoingHome(boolean isGoingHome) {
        this.field_70180_af.func_187227_b(GOING_HOME, isGoingHome);
    }

    private boolean isTravelling() {
        return this.field_70180_af.func_187225_a(TRAVELLING);
    }

    private void setTravelling(boolean isTravelling) {
        this.field_70180_af.func_187227_b(TRAVELLING, isTravelling);
    }

    protected void func_70088_a() {
        // The six entries must be registered here, before any getter or setter runs; both
        // positions start at BlockPos.field_177992_a and all flags at false.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(HOME_POS, BlockPos.field_177992_a);
        this.field_70180_af.func_187214_a(HAS_EGG, false);
        this.field_70180_af.func_187214_a(TRAVEL_POS, BlockPos.field_177992_a);
        this.field_70180_af.func_187214_a(GOING_HOME, false);
        this.field_70180_af.func_187214_a(TRAVELLING, false);
        this.field_70180_af.func_187214_a(IS_DIGGING, false);
    }

    /**
     * Stores home and travel positions as three int keys each plus HasEgg; the digging, going-home
     * and travelling flags are not written, so after a reload they hold their registered default
     * of false.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("HomePosX", this.getHome().func_177958_n());
        compound.func_74768_a("HomePosY", this.getHome().func_177956_o());
        compound.func_74768_a("HomePosZ", this.getHome().func_177952_p());
        compound.func_74757_a("HasEgg", this.hasEgg());
        compound.func_74768_a("TravelPosX", this.getTravelPos().func_177958_n());
        compound.func_74768_a("TravelPosY", this.getTravelPos().func_177956_o());
        compound.func_74768_a("TravelPosZ", this.getTravelPos().func_177952_p());
    }

    /**
     * The home is set from the tag before the superclass read runs; egg flag and travel position
     * are set after it.
     */
    public void func_70037_a(CompoundNBT compound) {
        int homeX = compound.func_74762_e("HomePosX");
        int homeY = compound.func_74762_e("HomePosY");
        int homeZ = compound.func_74762_e("HomePosZ");
        this.setHome(new BlockPos(homeX, homeY, homeZ));
        super.func_70037_a(compound);
        this.setHasEgg(compound.func_74767_n("HasEgg"));
        int travelPosX = compound.func_74762_e("TravelPosX");
        int travelPosY = compound.func_74762_e("TravelPosY");
        int travelPosZ = compound.func_74762_e("TravelPosZ");
        this.setTravelPos(new BlockPos(travelPosX, travelPosY, travelPosZ));
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // At initial spawn the current block position becomes home and the travel target returns
        // to BlockPos.field_177992_a before the superclass setup runs.
        this.setHome(this.func_233580_cy_());
        this.setTravelPos(BlockPos.field_177992_a);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /*
     * *
     * *
     * *
     * Goals
     * *
     * *
     * *
     */

    protected void func_184651_r() {
        // Lower numbers take precedence in the goal selector; MateGoal and LayEggGoal share
        // priority 1, and the two tempt goals share 2.
        this.field_70714_bg.func_75776_a(0, new MagmaTurtleEntity.PanicGoal(this, 1.2D));
        this.field_70714_bg.func_75776_a(1, new MagmaTurtleEntity.MateGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(1, new MagmaTurtleEntity.LayEggGoal(this, 1.0D));
        // One tempt goal per item; these are the same two items that func_70877_b accepts for
        // breeding.
        this.field_70714_bg.func_75776_a(2, new MagmaTurtleEntity.PlayerTemptGoal(this, 1.1D, Blocks.field_235375_mo_.func_199767_j()));
        this.field_70714_bg.func_75776_a(2, new MagmaTurtleEntity.PlayerTemptGoal(this, 1.1D, Blocks.field_235343_mB_.func_199767_j()));
        this.field_70714_bg.func_75776_a(3, new MagmaTurtleEntity.GoToLavaGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new MagmaTurtleEntity.GoHomeGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new MagmaTurtleEntity.TravelGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new MagmaTurtleEntity.WanderGoal(this, 1.0D, 100));
    }

    /**
     * Base mob attributes with field_233818_a_ at 30 and field_233821_d_ at 0.25;
     * MoveHelperController multiplies the latter by the requested speed.
     */
    public static AttributeModifierMap.MutableAttribute func_234228_eK_() {
        return MobEntity.func_233666_p_()
            .func_233815_a_(Attributes.field_233818_a_, 30.0D)
            .func_233815_a_(Attributes.field_233821_d_, 0.25D);
    }

    public boolean func_96092_aw() {
        return false;
    }

    protected void func_70044_A() {
    }

    public boolean func_230279_az_() {
        return true;
    }

    public boolean func_70648_aU() {
        return false;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    /**
     * Returns a fixed 200 for func_70627_aG.
     */
    public int func_70627_aG() {
        return 200;
    }

    /*
     * *
     * *
     * *
     * Sounds
     * *
     * *
     * *
     */

    @Nullable
    protected SoundEvent func_184639_G() {
        // Uses field_203277_iv only for a non-func_70631_g_ turtle with field_70122_E set and
        // func_180799_ab false; every other case falls back to the superclass sound.
        return !this.func_180799_ab() && this.field_70122_E && !this.func_70631_g_() ? SoundEvents.field_203277_iv : super.func_184639_G();
    }

    protected void func_203006_d(float volume) {
        // Scales the volume by 1.5 before passing it to the superclass, e.g. 0.4 becomes 0.6.
        super.func_203006_d(volume * 1.5F);
    }

    protected SoundEvent func_184184_Z() {
        return SoundEvents.field_203265_iE;
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return this.func_70631_g_() ? SoundEvents.field_203262_iB : SoundEvents.field_203261_iA;
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return this.func_70631_g_() ? SoundEvents.field_203264_iD : SoundEvents.field_203263_iC;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Chooses the step sound by func_70631_g_ alone, ignoring the block and state, and plays
        // it at volume 0.15 and pitch 1.0.
        SoundEvent soundevent = this.func_70631_g_() ? SoundEvents.field_203267_iG : SoundEvents.field_203266_iF;
        this.func_184185_a(soundevent, 0.15F, 1.0F);
    }

    public boolean func_204701_dC() {
        // A turtle carrying an egg returns false whatever the superclass would return.
        return super.func_204701_dC() && !this.hasEgg();
    }

    protected float func_203009_ad() {
        return this.field_82151_R + 0.15F;
    }

    public float func_213355_cm() {
        // 0.3 when func_70631_g_ is true, otherwise 1.0.
        return this.func_70631_g_() ? 0.3F : 1.0F;
    }

    protected PathNavigator func_175447_b(World worldIn) {
        return new MagmaTurtleEntity.Navigator(this, worldIn);
    }

    @Nullable
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity parent) {
        // Creates a fresh entity from the registry; neither the world's nor the parent's data is
        // copied into it here.
        return EntityTypeInit.MAGMA_TURTLE.get().func_200721_a(world);

    }

    public boolean func_70877_b(ItemStack stack) {
        // Compares items by identity against exactly two blocks' items, the same pair used by the
        // tempt goals.
        return stack.func_77973_b() == Blocks.field_235375_mo_.func_199767_j() || stack.func_77973_b() == Blocks.field_235343_mB_.func_199767_j();
    }

    // Navigator / brain
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        // Positions with fluid tag field_206960_b score 10 unless the turtle is going home; while
        // going home such a position scores 10 only if the block checks below pass, otherwise 0.
        if (!this.isGoingHome() && worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206960_b)) {
            return 10.0F;
        } else {
            // Scores 10 on egg habitat or above Blocks.field_235381_mu_ or
            // Blocks.field_235372_ml_, else 0; for example, ordinary ground with neither block
            // below scores 0.
            return MagmaTurtleEggBlock.hasProperHabitat(worldIn, pos)
                || worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_235381_mu_)
                || worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_235372_ml_) ? 10.0F : 0.0F;
        }
    }

    public void func_70636_d() {
        super.func_70636_d();
        // While digging, fires on counter values 5, 10, 15 and so on, and only on
        // MagmaTurtleEggBlock habitat; the world event 2001 carries the state id of
        // Blocks.field_150424_aL.
        if (this.func_70089_S() && this.isDigging() && this.isDigging >= 1 && this.isDigging % 5 == 0) {
            BlockPos blockpos = this.func_233580_cy_();
            if (MagmaTurtleEggBlock.hasProperHabitat(this.field_70170_p, blockpos)) {
                this.field_70170_p.func_217379_c(2001, blockpos, Block.func_196246_j(Blocks.field_150424_aL.func_176223_P()));
            }
        }
    }

    protected void func_175500_n() {
        super.func_175500_n();
        // Besides the superclass drops, a non-func_70631_g_ turtle drops one MAGMA_SCUTE when game
        // rule field_223602_e is on.
        if (!this.func_70631_g_() && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
            this.func_199702_a(ItemInit.MAGMA_SCUTE.get(), 1);
        }
    }

    public void func_213352_e(Vector3d travelVector) {
        // When func_70613_aW and func_180799_ab both hold, movement is handled here: input is
        // applied at factor 0.1, the entity moves by its motion, and the motion is damped to 90
        // percent.
        if (this.func_70613_aW() && this.func_180799_ab()) {
            this.func_213309_a(0.1F, travelVector);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
            // Adds a downward 0.005 unless there is a func_70638_az target or the turtle is going
            // home and within 20 blocks of home; for example, vertical motion 0.02 is damped to
            // 0.018, then becomes 0.013.
            if (this.func_70638_az() == null
                && (!this.isGoingHome() || !this.getHome().func_218137_a(this.func_213303_ch(), 20.0D))) {
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.func_213352_e(travelVector);
        }

    }

    /*
     * *
     * *
     * *
     * Misc options
     * *
     * *
     * *
     */

    public boolean func_184652_a(PlayerEntity player) {
        // Returns false for any player.
        return false;
    }

    public void func_241841_a(ServerWorld world, LightningBoltEntity lightning) {
        // Overrides the lightning reaction with Float.MAX_VALUE damage of source field_180137_b
        // instead of running the superclass behaviour.
        func_70097_a(DamageSource.field_180137_b, Float.MAX_VALUE);
    }

    /*
     * *
     * *
     * *
     * Nested classes
     * *
     * *
     * *
     */

    static class GoHomeGoal extends Goal {
        private final MagmaTurtleEntity turtle;
        private final double speed;
        /**
         * Set when neither position search finds a target, which ends the goal at the next
         * continue check.
         */
        private boolean noPath;
        /**
         * Counts only ticks spent within 16 blocks of home, so a long trip is not cut short; past
         * 600 such ticks the goal gives up.
         */
        private int timer;

        GoHomeGoal(MagmaTurtleEntity turtle, double speedIn) {
            this.turtle = turtle;
            this.speed = speedIn;
        }

        /**
         * Never starts for func_70631_g_; always starts while carrying an egg; otherwise a
         * 1-in-700 roll per check must pass and home must be more than 64 blocks away.
         */
        public boolean func_75250_a() {
            if (this.turtle.func_70631_g_()) {
                return false;
            } else if (this.turtle.hasEgg()) {
                return true;
            } else if (this.turtle.func_70681_au().nextInt(700) != 0) {
                return false;
            } else {
                return !this.turtle.getHome().func_218137_a(this.turtle.func_213303_ch(), 64.0D);
            }
        }

        public void func_75249_e() {
            // Sets GOING_HOME so the other goals and func_205022_a react; the counters are reset
            // because the goal instance is reused.
            this.turtle.setGoingHome(true);
            this.noPath = false;
            this.timer = 0;
        }

        public void func_75251_c() {
            this.turtle.setGoingHome(false);
        }

        /**
         * Keeps running while more than 7 blocks from home, a target was found, and the timer is
         * at most 600.
         */
        public boolean func_75253_b() {
            return !this.turtle.getHome().func_218137_a(this.turtle.func_213303_ch(), 7.0D)
                && !this.noPath
                && this.timer <= 600;
        }

        public void func_75246_d() {
            BlockPos blockpos = this.turtle.getHome();
            boolean flag = blockpos.func_218137_a(this.turtle.func_213303_ch(), 16.0D);
            if (flag) {
                ++this.timer;
            }

            // Plans a new step only when the navigator reports func_75500_f, i.e. between path
            // segments.
            if (this.turtle.func_70661_as().func_75500_f()) {
                Vector3d vector3d = Vector3d.func_237492_c_(blockpos);
                // First tries a position biased toward home with ranges 16 and 3 and angle π/10,
                // then falls back to ranges 8 and 7.
                Vector3d vector3d1 = RandomPositionGenerator.func_203155_a(this.turtle, 16, 3, vector3d, (float)Math.PI / 10F);
                if (vector3d1 == null) {
                    vector3d1 = RandomPositionGenerator.func_75464_a(this.turtle, 8, 7, vector3d);
                }

                // Beyond 16 blocks, a candidate whose block is not Blocks.field_150353_l is
                // replaced by a fresh search with ranges 16 and 5, which may itself return null.
                if (vector3d1 != null && !flag && !this.turtle.field_70170_p.func_180495_p(new BlockPos(vector3d1)).func_203425_a(Blocks.field_150353_l)) {
                    vector3d1 = RandomPositionGenerator.func_75464_a(this.turtle, 16, 5, vector3d);
                }

                if (vector3d1 == null) {
                    this.noPath = true;
                    return;
                }

                this.turtle.func_70661_as().func_75492_a(vector3d1.field_72450_a, vector3d1.field_72448_b, vector3d1.field_72449_c, this.speed);
            }

        }
    }

    static class GoToLavaGoal extends MoveToBlockGoal {
        private final MagmaTurtleEntity turtle;

        private GoToLavaGoal(MagmaTurtleEntity turtle, double speedIn) {
            // The speed is chosen once at construction: 2.0 if func_70631_g_ holds then, otherwise
            // the given speed; the search range is 24.
            super(turtle, turtle.func_70631_g_() ? 2.0D : speedIn, 24);
            this.turtle = turtle;
            this.field_203112_e = -1;
        }

        /**
         * Continues while func_180799_ab is false, field_179493_e is at most 1200 and the target
         * block still matches func_179488_a.
         */
        public boolean func_75253_b() {
            return !this.turtle.func_180799_ab() && this.field_179493_e <= 1200 && this.func_179488_a(this.turtle.field_70170_p, this.field_179494_b);
        }

        public boolean func_75250_a() {
            // A func_70631_g_ turtle defers straight to the superclass; an adult also needs no
            // going-home flag, no egg, and func_180799_ab false.
            if (this.turtle.func_70631_g_() && !this.turtle.func_180799_ab()) {
                return super.func_75250_a();
            } else {
                return !this.turtle.isGoingHome() && !this.turtle.func_180799_ab() && !this.turtle.hasEgg() ? super.func_75250_a() : false;
            }
        }

        /**
         * True whenever field_179493_e is a multiple of 160, including 0.
         */
        public boolean func_203108_i() {
            return this.field_179493_e % 160 == 0;
        }

        /**
         * Only blocks equal to Blocks.field_150353_l count as targets.
         */
        protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
            return worldIn.func_180495_p(pos).func_203425_a(Blocks.field_150353_l);
        }
    }

    static class LayEggGoal extends MoveToBlockGoal {
        private final MagmaTurtleEntity turtle;

        LayEggGoal(MagmaTurtleEntity turtle, double speedIn) {
            // Searches within range 16 for a block accepted by func_179488_a below.
            super(turtle, speedIn, 16);
            this.turtle = turtle;
        }

        public boolean func_75250_a() {
            // Requires an egg and a position within 9 blocks of home before the superclass search
            // runs; func_75253_b rechecks both.
            return this.turtle.hasEgg() && this.turtle.getHome().func_218137_a(this.turtle.func_213303_ch(), 9.0D) ? super.func_75250_a() : false;
        }

        public boolean func_75253_b() {
            return super.func_75253_b() && this.turtle.hasEgg() && this.turtle.getHome().func_218137_a(this.turtle.func_213303_ch(), 9.0D);
        }

        public void func_75246_d() {
            super.func_75246_d();
            BlockPos blockpos = this.turtle.func_233580_cy_();
            // Digging advances only while func_180799_ab is false and func_179487_f holds;
            // otherwise the counter is left unchanged.
            if (!this.turtle.func_180799_ab() && this.func_179487_f()) {
                // Trace: first tick 0 becomes 1, then the increment below makes 2; after 200 such
                // ticks the counter is 201, so the eggs are placed on the 201st tick.
                if (this.turtle.isDigging < 1) {
                    this.turtle.setDigging(true);
                } else if (this.turtle.isDigging > 200) {
                    World world = this.turtle.field_70170_p;
                    world.func_184133_a(null, blockpos, SoundEvents.field_203278_iw, SoundCategory.BLOCKS, 0.3F, 0.9F + world.field_73012_v.nextFloat() * 0.2F);
                    // Places an egg block with EGGS between 1 and 4 one block above
                    // field_179494_b, using update flag 3.
                    world.func_180501_a(this.field_179494_b.func_177984_a(), BlockInit.MAGMA_TURTLE_EGG.get().func_176223_P().func_206870_a(MagmaTurtleEggBlock.EGGS, this.turtle.field_70146_Z.nextInt(4) + 1), 3);
                    this.turtle.setHasEgg(false);
                    this.turtle.setDigging(false);
                    // setDigging(false) has reset the counter, so the increment below is skipped,
                    // and func_204700_e(600) is applied.
                    this.turtle.func_204700_e(600);
                }

                if (this.turtle.isDigging()) {
                    ++this.turtle.isDigging;
                }
            }

        }

        protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
            // The block above must satisfy func_175623_d, and the block itself must pass
            // MagmaTurtleEggBlock.isProperHabitat.
            if (!worldIn.func_175623_d(pos.func_177984_a())) {
                return false;
            } else {
                return MagmaTurtleEggBlock.isProperHabitat(worldIn, pos);
            }
        }
    }

    static class MateGoal extends BreedGoal {
        private final MagmaTurtleEntity turtle;

        MateGoal(MagmaTurtleEntity turtle, double speedIn) {
            super(turtle, speedIn);
            this.turtle = turtle;
        }

        public boolean func_75250_a() {
            // A turtle already carrying an egg will not start mating.
            return super.func_75250_a() && !this.turtle.hasEgg();
        }

        /**
         * Replaces the superclass breeding result: no entity other than the experience orb is
         * spawned here, and only this goal's turtle receives the egg flag.
         */
        protected void func_75388_i() {
            // Credits the player linked to this animal, falling back to the partner's player; if
            // neither exists no stat or trigger fires.
            ServerPlayerEntity serverplayerentity = this.field_75390_d.func_191993_do();
            if (serverplayerentity == null && this.field_75391_e.func_191993_do() != null) {
                serverplayerentity = this.field_75391_e.func_191993_do();
            }

            if (serverplayerentity != null) {
                serverplayerentity.func_195066_a(Stats.field_151186_x);
                CriteriaTriggers.field_192134_n.func_192168_a(serverplayerentity, this.field_75390_d, this.field_75391_e, null);
            }

            this.turtle.setHasEgg(true);
            this.field_75390_d.func_70875_t();
            this.field_75391_e.func_70875_t();
            // Both partners have func_70875_t called; the orb of 1 to 7 experience spawns at this
            // animal only when game rule field_223602_e is on.
            Random random = this.field_75390_d.func_70681_au();
            if (this.field_75394_a.func_82736_K().func_223586_b(GameRules.field_223602_e)) {
                this.field_75394_a.func_217376_c(new ExperienceOrbEntity(this.field_75394_a, this.field_75390_d.func_226277_ct_(), this.field_75390_d.func_226278_cu_(), this.field_75390_d.func_226281_cx_(), random.nextInt(7) + 1));
            }

        }
    }

    static class MoveHelperController extends MovementController {
        private final MagmaTurtleEntity turtle;

        MoveHelperController(MagmaTurtleEntity turtleIn) {
            super(turtleIn);
            this.turtle = turtleIn;
        }

        /**
         * Adjusts speed before steering: while func_180799_ab holds it adds 0.005 upward, halves
         * speed (floor 0.08) when over 16 blocks from home, and then thirds it (floor 0.06) for
         * func_70631_g_.
         */
        private void updateSpeed() {
            if (this.turtle.func_180799_ab()) {
                this.turtle.func_213317_d(this.turtle.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
                if (!this.turtle.getHome().func_218137_a(this.turtle.func_213303_ch(), 16.0D)) {
                    this.turtle.func_70659_e(Math.max(this.turtle.func_70689_ay() / 2.0F, 0.08F));
                }

                // Both reductions can apply in one call: 0.25 halves to 0.125, a third of that is
                // about 0.042, so the floor 0.06 is used.
                if (this.turtle.func_70631_g_()) {
                    this.turtle.func_70659_e(Math.max(this.turtle.func_70689_ay() / 3.0F, 0.06F));
                }
            } else if (this.turtle.field_70122_E) {
                this.turtle.func_70659_e(Math.max(this.turtle.func_70689_ay() / 2.0F, 0.06F));
            }

        }

        public void func_75641_c() {
            this.updateSpeed();
            // Steers only for MOVE_TO while the navigator still has a path; otherwise speed drops
            // to 0.
            if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.turtle.func_70661_as().func_75500_f()) {
                double d0 = this.field_75646_b - this.turtle.func_226277_ct_();
                double d1 = this.field_75647_c - this.turtle.func_226278_cu_();
                double d2 = this.field_75644_d - this.turtle.func_226281_cx_();
                double d3 = MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
                // Normalises the vertical offset; e.g. dy 3 over distance 5 gives 0.6.
                d1 = d1 / d3;
                float f = (float)(MathHelper.func_181159_b(d2, d0) * (180F / (float)Math.PI)) - 90.0F;
                // Yaw is atan2 of the horizontal offset minus 90 degrees, turned by at most 90
                // degrees per call, and the body yaw copies it.
                this.turtle.field_70177_z = this.func_75639_a(this.turtle.field_70177_z, f, 90.0F);
                this.turtle.field_70761_aq = this.turtle.field_70177_z;
                float f1 = (float)(this.field_75645_e * this.turtle.func_233637_b_(Attributes.field_233821_d_));
                // The target speed is field_75645_e times the field_233821_d_ attribute, passed
                // with factor 0.125 and the current speed to func_219799_g.
                this.turtle.func_70659_e(MathHelper.func_219799_g(0.125F, this.turtle.func_70689_ay(), f1));
                // Adds speed × normalised dy × 0.1 upward; with speed 0.1 and the 0.6 above that
                // is 0.006.
                this.turtle.func_213317_d(this.turtle.func_213322_ci().func_72441_c(0.0D, this.turtle.func_70689_ay() * d1 * 0.1D, 0.0D));
            } else {
                this.turtle.func_70659_e(0.0F);
            }

        }
    }

    static class Navigator extends SwimmerPathNavigator {
        Navigator(MagmaTurtleEntity turtle, World worldIn) {
            super(turtle, worldIn);
        }

        protected boolean func_75485_k() {
            return true;
        }

        /**
         * The WalkAndSwimNodeProcessor is stored in field_179695_a before the PathFinder is built
         * around it.
         */
        protected PathFinder func_179679_a(int p_179679_1_) {
            this.field_179695_a = new WalkAndSwimNodeProcessor();
            return new PathFinder(this.field_179695_a, p_179679_1_);
        }

        /**
         * While travelling, only Blocks.field_150353_l positions are accepted; otherwise any
         * position whose block below fails func_196958_f is accepted.
         */
        public boolean func_188555_b(BlockPos pos) {
            // field_75515_a is typed more generally, so the cast is guarded before the travelling
            // flag is read.
            if (this.field_75515_a instanceof MagmaTurtleEntity) {
                MagmaTurtleEntity magmaTurtle = (MagmaTurtleEntity) this.field_75515_a;
                if (magmaTurtle.isTravelling()) {
                    return this.field_75513_b.func_180495_p(pos).func_203425_a(Blocks.field_150353_l);
                }
            }

            return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
        }
    }

    static class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal {
        PanicGoal(MagmaTurtleEntity turtle, double speedIn) {
            super(turtle, speedIn);
        }

        public boolean func_75250_a() {
            // Starts only when func_70643_av is non-null or func_70027_ad holds.
            if (this.field_75267_a.func_70643_av() == null && !this.field_75267_a.func_70027_ad()) {
                return false;
            } else {
                // Looks for a position within 7 horizontally and 4 vertically and, if found,
                // stores it as the flee target; otherwise it falls back to func_190863_f.
                BlockPos blockpos = this.func_188497_a(this.field_75267_a.field_70170_p, this.field_75267_a, 7, 4);
                if (blockpos != null) {
                    this.field_75266_c = blockpos.func_177958_n();
                    this.field_75263_d = blockpos.func_177956_o();
                    this.field_75264_e = blockpos.func_177952_p();
                    return true;
                } else {
                    return this.func_190863_f();
                }
            }
        }
    }

    static class PlayerTemptGoal extends Goal {
        /**
         * Selects players within 10 blocks, with the two extra conditions applied by func_221011_b
         * and func_221008_a.
         */
        private static final EntityPredicate TEMPT_PREDICATE = (new EntityPredicate()).func_221013_a(10.0D).func_221011_b().func_221008_a();
        private final MagmaTurtleEntity turtle;
        private final double speed;
        private PlayerEntity tempter;
        /**
         * Set to 100 when the goal stops; counted down only inside func_75250_a, so it drops by
         * one per start check.
         */
        private int cooldown;
        private final Set<Item> temptItems;

        PlayerTemptGoal(MagmaTurtleEntity turtle, double speedIn, Item temptItem) {
            this.turtle = turtle;
            this.speed = speedIn;
            this.temptItems = Sets.newHashSet(temptItem);
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * Picks the nearest matching player and is tempted if either hand holds the item.
         */
        public boolean func_75250_a() {
            if (this.cooldown > 0) {
                --this.cooldown;
                return false;
            } else {
                this.tempter = this.turtle.field_70170_p.func_217370_a(TEMPT_PREDICATE, this.turtle);
                if (this.tempter == null) {
                    return false;
                } else {
                    return this.isTemptedBy(this.tempter.func_184614_ca()) || this.isTemptedBy(this.tempter.func_184592_cb());
                }
            }
        }

        private boolean isTemptedBy(ItemStack stack) {
            return this.temptItems.contains(stack.func_77973_b());
        }

        public boolean func_75253_b() {
            // Continuation repeats the full start check, so the tempter can switch to another
            // nearby player.
            return this.func_75250_a();
        }

        public void func_75251_c() {
            this.tempter = null;
            this.turtle.func_70661_as().func_75499_g();
            // Clears the path and sets the cooldown so the goal does not restart immediately.
            this.cooldown = 100;
        }

        public void func_75246_d() {
            this.turtle.func_70671_ap().func_75651_a(this.tempter, this.turtle.func_184649_cE() + 20, this.turtle.func_70646_bf());
            // Stops moving within a squared distance of 6.25, i.e. 2.5 blocks, and otherwise paths
            // toward the player.
            if (this.turtle.func_70068_e(this.tempter) < 6.25D) {
                this.turtle.func_70661_as().func_75499_g();
            } else {
                this.turtle.func_70661_as().func_75497_a(this.tempter, this.speed);
            }

        }
    }

    static class TravelGoal extends Goal {
        private final MagmaTurtleEntity turtle;
        private final double speed;
        private boolean noPath;

        TravelGoal(MagmaTurtleEntity turtle, double speedIn) {
            this.turtle = turtle;
            this.speed = speedIn;
        }

        public boolean func_75250_a() {
            // Starts only when func_180799_ab holds and the turtle is neither going home nor
            // carrying an egg.
            return !this.turtle.isGoingHome() && !this.turtle.hasEgg() && this.turtle.func_180799_ab();
        }

        public void func_75249_e() {
            Random random = this.turtle.field_70146_Z;
            // Offsets of -512 to 512 on x and z and -4 to 4 on y from the current position.
            int k = random.nextInt(1025) - 512;
            int l = random.nextInt(9) - 4;
            int i1 = random.nextInt(1025) - 512;
            // Drops the vertical offset when it would rise above func_181545_F() - 1; e.g. at y 60
            // with offset 3 and func_181545_F 62, 63 exceeds 61, so the offset becomes 0.
            if (l + this.turtle.func_226278_cu_() > this.turtle.field_70170_p.func_181545_F() - 1) {
                l = 0;
            }

            BlockPos blockpos = new BlockPos(k + this.turtle.func_226277_ct_(), l + this.turtle.func_226278_cu_(), i1 + this.turtle.func_226281_cx_());
            this.turtle.setTravelPos(blockpos);
            // Raises TRAVELLING so the Navigator restricts itself while this goal runs;
            // func_75251_c lowers it.
            this.turtle.setTravelling(true);
            this.noPath = false;
        }

        public void func_75246_d() {
            if (this.turtle.func_70661_as().func_75500_f()) {
                Vector3d vector3d = Vector3d.func_237492_c_(this.turtle.getTravelPos());
                // Plans toward the travel target with the same two-step search as GoHomeGoal when
                // the navigator is idle.
                Vector3d vector3d1 = RandomPositionGenerator.func_203155_a(this.turtle, 16, 3, vector3d, (float) Math.PI / 10F);
                if (vector3d1 == null) {
                    vector3d1 = RandomPositionGenerator.func_75464_a(this.turtle, 8, 7, vector3d);
                }

                if (vector3d1 != null) {
                    int i = MathHelper.func_76128_c(vector3d1.field_72450_a);
                    int j = MathHelper.func_76128_c(vector3d1.field_72449_c);
                    // Rejects the candidate unless func_217344_a holds for the box from 34 blocks
                    // below to 34 above the candidate's x and z, at y 0.
                    if (!this.turtle.field_70170_p.func_217344_a(i - 34, 0, j - 34, i + 34, 0, j + 34)) {
                        vector3d1 = null;
                    }
                }

                if (vector3d1 == null) {
                    this.noPath = true;
                    return;
                }

                this.turtle.func_70661_as().func_75492_a(vector3d1.field_72450_a, vector3d1.field_72448_b, vector3d1.field_72449_c, this.speed);
            }

        }

        /**
         * Ends when the navigator is idle, no candidate was found, the turtle is going home,
         * func_70880_s holds, or it has an egg.
         */
        public boolean func_75253_b() {
            return !this.turtle.func_70661_as().func_75500_f()
                && !this.noPath
                && !this.turtle.isGoingHome()
                && !this.turtle.func_70880_s()
                && !this.turtle.hasEgg();
        }

        public void func_75251_c() {
            // Clears TRAVELLING so the Navigator goes back to its ordinary rule.
            this.turtle.setTravelling(false);
            super.func_75251_c();
        }
    }

    static class WanderGoal extends RandomWalkingGoal {
        private final MagmaTurtleEntity turtle;

        private WanderGoal(MagmaTurtleEntity turtle, double speedIn, int chance) {
            // The chance value 100 is passed unchanged to RandomWalkingGoal.
            super(turtle, speedIn, chance);
            this.turtle = turtle;
        }

        public boolean func_75250_a() {
            // Wanders only while func_180799_ab is false and the turtle is neither going home nor
            // carrying an egg.
            return !this.field_75457_a.func_180799_ab() && !this.turtle.isGoingHome() && !this.turtle.hasEgg() ? super.func_75250_a() : false;
        }
    }
}
