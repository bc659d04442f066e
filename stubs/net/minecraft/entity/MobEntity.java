// Stand-in for Minecraft's MobEntity.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected MovementController field_70765_h;
    protected LookController field_70749_g;
    protected PathNavigator field_70699_by;
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        field_70765_h = new MovementController(this);
        field_70749_g = new LookController(this);
        field_70699_by = func_175447_b(world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    /**
     * Only follow range is added on top of the living base set; vanilla also adds attack knockback
     * here.
     */
    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    protected AttributeModifierMap.MutableAttribute defaultAttributes() { return func_233666_p_(); }
    protected void func_184651_r() {}
    protected PathNavigator func_175447_b(World world) { return new GroundPathNavigator(this, world); }

    protected void func_70626_be() {
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        field_70765_h.func_75641_c();
        field_70749_g.func_75649_a();
    }

    public void func_70659_e(float speed) {
        super.func_70659_e(speed);
        func_191989_p(speed);
    }
    public void func_191989_p(float forward) { field_191988_bg = forward; }

    public PathNavigator func_70661_as() { return field_70699_by; }
    public MovementController func_70605_aq() { return field_70765_h; }
    public LookController func_70671_ap() { return field_70749_g; }
    public LivingEntity func_70638_az() { return attackTarget; }
    public void func_70624_b(LivingEntity target) { attackTarget = target; }
    public int func_184649_cE() { return 10; }
    public int func_70646_bf() { return 40; }
    public int func_70627_aG() { return 80; }
    protected SoundEvent func_184639_G() { return null; }
    /**
     * Always true here; vanilla refuses a mob that is already leashed and any hostile mob.
     */
    public boolean func_184652_a(PlayerEntity player) { return true; }

    /**
     * Returns the data untouched; vanilla also gives follow range a random spawn bonus and may
     * make the mob left-handed.
     */
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT tag) {
        return data;
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return func_70089_S() ? func_230254_b_(player, hand) : ActionResultType.PASS;
    }
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }
}
