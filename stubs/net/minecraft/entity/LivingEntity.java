// Stand-in for Minecraft's LivingEntity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import top.theillusivec4.curios.common.CuriosHost;

public abstract class LivingEntity extends Entity {
    protected static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND,
            EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
    private static final SoundEvent EAT = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.eat"));
    private final Map<Attribute, ModifiableAttributeInstance> attributes;
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] equipment = new ItemStack[6];
    private final ItemStack[] lastEquipment = new ItemStack[6];
    private final CombatTracker combatTracker = new CombatTracker(this);
    private float health;
    public int field_70725_aQ, field_70737_aN, field_70172_ad;
    protected float field_110153_bc;
    protected boolean field_70729_aU;
    public float field_70761_aq, field_70759_as;
    public float field_70702_br, field_70701_bs, field_191988_bg;
    public boolean field_82175_bq;
    public Hand field_184622_au;
    private float aiMoveSpeed;
    private ItemStack activeItem;
    private Hand activeHand;
    private int useCount;
    private LivingEntity revengeTarget;
    private int revengeTime;
    private boolean sleeping;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = type == null ? null : GlobalEntityTypeAttributes.func_233835_a_(type);
        attributes = (map != null ? map : defaultAttributes().func_233813_a_()).createInstances();
        java.util.Arrays.fill(equipment, ItemStack.field_190927_a);
        java.util.Arrays.fill(lastEquipment, ItemStack.field_190927_a);
        activeItem = ItemStack.field_190927_a;
        health = func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(forgeAttribute(() -> ForgeMod.SWIM_SPEED.get()));
    }

    protected static Attribute forgeAttribute(Supplier<Attribute> s) {
        try {
            return s.get();
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }

    protected AttributeModifierMap.MutableAttribute defaultAttributes() { return func_233639_cI_(); }

    protected void func_70088_a() {}
    public IPacket<?> func_213297_N() { return null; }

    // attributes and health
    public ModifiableAttributeInstance func_110148_a(Attribute a) { return attributes.get(a); }
    public double func_233637_b_(Attribute a) {
        // An attribute missing from the map gives its default value here, whereas Minecraft's
        // lookup throws IllegalArgumentException.
        ModifiableAttributeInstance i = attributes.get(a);
        return i == null ? a.func_111108_a() : i.func_111126_e();
    }
    public float func_110143_aJ() { return health; }
    public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }
    public void func_70606_j(float h) { health = Math.max(0.0F, Math.min(h, func_110138_aP())); }
    /**
     * No LivingHealEvent is posted here, unlike Minecraft with Forge, where that event may change
     * or cancel the healed amount.
     */
    public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }
    public boolean func_70089_S() { return super.func_70089_S() && health > 0.0F; }
    public boolean func_70067_L() { return !field_70128_L; }
    public boolean func_70104_M() { return func_70089_S(); }
    public CombatTracker func_110142_aN() { return combatTracker; }
    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }
    public boolean func_70648_aU() { return false; }
    public boolean func_213358_a(EntityType<?> type) { return true; }
    public Random func_70681_au() { return field_70146_Z; }
    public boolean func_70631_g_() { return false; }
    public float func_213355_cm() { return func_70631_g_() ? 0.5F : 1.0F; }
    protected float sizeScale() { return func_213355_cm(); }
    public float func_70689_ay() { return aiMoveSpeed; }
    public void func_70659_e(float speed) { aiMoveSpeed = speed; }
    public boolean func_70613_aW() { return field_70170_p != null && !field_70170_p.field_72995_K; }
    public boolean func_70608_bn() { return sleeping; }
    public void func_213366_dy() { sleeping = false; }
    public LivingEntity func_70643_av() { return revengeTarget; }
    public void func_70604_c(LivingEntity target) { revengeTarget = target; revengeTime = field_70173_aa; }
    /**
     * Gives only the revenge target; Minecraft first prefers the combat tracker's best attacker,
     * then the attacking player.
     */
    public LivingEntity func_94060_bK() { return revengeTarget; }

    // damage and death
    public boolean func_70097_a(DamageSource src, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, src, amount))) return false;
        if (func_180431_b(src) || field_70170_p.field_72995_K || health <= 0.0F) return false;
        if (src.func_76347_k() && func_230279_az_()) return false;
        float dealt = amount;
        if (field_70172_ad > 10) {
            if (amount <= field_110153_bc) return false;
            dealt = amount - field_110153_bc;
        } else {
            field_70172_ad = 20;
            field_70737_aN = 10;
        }
        field_110153_bc = amount;
        if (src.func_76346_g() instanceof LivingEntity) func_70604_c((LivingEntity) src.func_76346_g());
        combatTracker.func_94547_a(src, health, dealt);
        // Damage comes off health raw here: no armor, resistance, absorption, LivingHurtEvent or
        // LivingDamageEvent, all of which Minecraft applies first, and no totem can cancel the
        // death.
        func_70606_j(health - dealt);
        if (health <= 0.0F) func_70645_a(src);
        return true;
    }
    public void func_70645_a(DamageSource src) {
        if (field_70729_aU || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, src))) return;
        field_70729_aU = true;
        Entity killer = src.func_76346_g();
        if (killer != null && field_70170_p instanceof ServerWorld) killer.func_241847_a((ServerWorld) field_70170_p, this);
        if (killer instanceof ServerPlayerEntity) CriteriaTriggers.field_192122_b.func_192211_a((ServerPlayerEntity) killer, this, src);
        combatTracker.func_94549_h();
        // Only the stacks CuriosHost.onDeath returns are dropped; Minecraft's death also spawns
        // loot-table and equipment drops through LivingDropsEvent.
        CuriosHost.onDeath(this).forEach(s -> func_70099_a(s, 0.0F));
        func_213301_b(Pose.DYING);
    }
    public boolean func_225503_b_(float distance, float multiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        super.func_225503_b_(event.getDistance(), event.getDamageMultiplier());
        // Jump Boost is ignored here; Minecraft also subtracts its amplifier plus one, so distance
        // 5 with multiplier 1 gives 2 damage here but 1 under Jump Boost I.
        int dmg = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        return dmg > 0 && func_70097_a(DamageSource.field_76379_h, dmg);
    }
    protected SoundEvent func_184601_bQ(DamageSource src) { return null; }
    protected SoundEvent func_184615_bR() { return null; }
    /**
     * The stack is ignored here; Minecraft asks the stack, so items with their own eating sound
     * differ.
     */
    public SoundEvent func_213353_d(ItemStack stack) { return EAT; }

    // ticking
    public void func_70071_h_() {
        super.func_70071_h_();
        updateActiveHand();
        CuriosHost.tick(this);
        if (!field_70128_L) func_70636_d();
    }
    public void func_70030_z() {
        super.func_70030_z();
        if (health > func_110138_aP()) health = func_110138_aP();
        if (field_70172_ad > 0) field_70172_ad--;
        if (field_70737_aN > 0) field_70737_aN--;
        if (health <= 0.0F && ++field_70725_aQ >= 20 && !field_70128_L) func_70106_y();
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTime > 100)) revengeTarget = null;
        if (!field_70170_p.field_72995_K) tickEffects();
        for (int i = 0; i < 6; i++) if (!same(lastEquipment[i], stackAt(i))) equipmentChanged(i, lastEquipment[i], stackAt(i));
    }
    public void func_70636_d() {
        if (func_70613_aW() && !func_184218_aH()) {
            if (health <= 0.0F) { field_70702_br = 0.0F; field_191988_bg = 0.0F; } else func_70626_be();
            func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
        } else {
            func_145775_I();
        }
    }
    protected void func_70626_be() {}
    public void func_213352_e(Vector3d travel) {
        if (func_70090_H() || func_180799_ab()) {
            func_213309_a(0.02F, travel);
            func_213315_a(MoverType.SELF, func_213322_ci());
            Vector3d m = func_213322_ci().func_186678_a(func_70090_H() ? 0.8D : 0.5D);
            func_213317_d(func_189652_ae() ? m : m.func_72441_c(0.0D, -0.02D, 0.0D));
        } else {
            // Friction is fixed at a plain block's 0.6 and gravity at 0.08; Minecraft reads the
            // block's slipperiness and Forge's gravity attribute, and handles ladders and elytra.
            float slip = field_70122_E ? 0.6F * 0.91F : 0.91F;
            func_213309_a(field_70122_E ? aiMoveSpeed * (0.21600002F / (0.6F * 0.6F * 0.6F)) : 0.02F, travel);
            func_213315_a(MoverType.SELF, func_213322_ci());
            Vector3d m = func_213322_ci();
            double my = func_189652_ae() ? m.field_72448_b : m.field_72448_b - 0.08D;
            func_213317_d(new Vector3d(m.field_72450_a * slip, my * 0.98D, m.field_72449_c * slip));
        }
    }

    // effects
    public boolean func_195064_c(EffectInstance e) {
        EffectInstance old = effects.get(e.func_188419_a());
        if (old == null || e.func_76458_c() > old.func_76458_c()
                || (e.func_76458_c() == old.func_76458_c() && e.func_76459_b() > old.func_76459_b())) {
            effects.put(e.func_188419_a(), e);
            return true;
        }
        return false;
    }
    public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }
    public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }
    public boolean func_195063_d(Effect effect) { return effects.remove(effect) != null; }
    /**
     * Effects only count down and vanish here; Minecraft also applies each effect's per-tick
     * action and posts an expiry event when one runs out.
     */
    private void tickEffects() {
        Iterator<Map.Entry<Effect, EffectInstance>> it = effects.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Effect, EffectInstance> en = it.next();
            EffectInstance e = en.getValue();
            if (e.func_76459_b() <= 1) it.remove();
            else en.setValue(new EffectInstance(e.func_188419_a(), e.func_76459_b() - 1, e.func_76458_c(), e.func_82720_e(), e.func_188418_e()));
        }
    }

    // equipment: 0 main hand, 1 off hand, 2..5 feet, legs, chest, head
    protected ItemStack stackAt(int i) { return equipment[i]; }
    protected void putAt(int i, ItemStack stack) { equipment[i] = stack; }
    protected static int slotIndex(EquipmentSlotType slot) {
        for (int i = 0; i < 6; i++) if (SLOTS[i] == slot) return i;
        return 0;
    }
    private static boolean same(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_190916_E() == b.func_190916_E() && Objects.equals(a.func_77978_p(), b.func_77978_p());
    }
    private void equipmentChanged(int i, ItemStack from, ItemStack to) {
        lastEquipment[i] = to.func_77946_l();
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, SLOTS[i], from, to));
    }
    public ItemStack func_184582_a(EquipmentSlotType slot) { return stackAt(slotIndex(slot)); }
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        int i = slotIndex(slot);
        ItemStack old = lastEquipment[i];
        putAt(i, stack);
        if (!same(old, stack)) equipmentChanged(i, old, stack);
    }
    public boolean func_190630_a(EquipmentSlotType slot) { return !func_184582_a(slot).func_190926_b(); }
    public Iterable<ItemStack> func_184193_aE() {
        List<ItemStack> armor = new ArrayList<>();
        for (int i = 2; i < 6; i++) armor.add(stackAt(i));
        return armor;
    }
    public ItemStack func_184614_ca() { return stackAt(0); }
    public ItemStack func_184592_cb() { return stackAt(1); }
    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? stackAt(0) : stackAt(1); }
    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }
    public void func_213361_c(EquipmentSlotType slot) {}
    public void func_226292_a_(Hand hand, boolean updateSelf) { field_82175_bq = true; field_184622_au = hand; }

    // item use
    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || func_184587_cr()) return;
        int duration = stack.func_77973_b().func_77626_a(stack);
        if (duration <= 0) return;
        activeItem = stack;
        activeHand = hand;
        useCount = duration;
    }
    private void updateActiveHand() {
        if (!func_184587_cr()) return;
        if (func_184586_b(activeHand) != activeItem) { func_184602_cy(); return; }
        if (--useCount <= 0 && !field_70170_p.field_72995_K) func_71036_o();
    }
    protected void func_71036_o() {
        ItemStack stack = activeItem;
        Hand hand = activeHand;
        ItemStack result = stack.func_77973_b().func_77654_b(stack, field_70170_p, this);
        if (result != stack) func_184611_a(hand, result);
        func_184602_cy();
    }
    public ItemStack func_213357_a(World world, ItemStack food) {
        // No eating sound or food effects here; Minecraft plays the sound and applies the food's
        // effects before shrinking the stack.
        if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).field_71075_bZ.field_75098_d) food.func_190918_g(1);
        return food;
    }
    public ItemStack func_184607_cu() { return activeItem; }
    public boolean func_184587_cr() { return !activeItem.func_190926_b(); }
    public void func_184602_cy() { activeItem = ItemStack.field_190927_a; activeHand = null; useCount = 0; }

    // saving
    public void func_213281_b(CompoundNBT nbt) {
        nbt.func_74776_a("Health", health);
        nbt.func_74768_a("DeathTime", field_70725_aQ);
    }
    public void func_70037_a(CompoundNBT nbt) {
        if (nbt.func_74764_b("Health")) health = nbt.func_74760_g("Health");
        field_70725_aQ = nbt.func_74762_e("DeathTime");
    }
}
