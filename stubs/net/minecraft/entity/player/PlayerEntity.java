// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public PlayerAbilities field_71075_bZ = new PlayerAbilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldowns = new CooldownTracker();
    private final String name;
    public final List<ITextComponent> messages = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();

    public PlayerEntity(World world, String name) {
        super(EntityType.field_200729_aH, world);
        this.name = name;
        func_184221_a(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233815_a_(forgeAttribute(() -> ForgeMod.REACH_DISTANCE.get()), 5.0D);
    }

    protected AttributeModifierMap.MutableAttribute defaultAttributes() { return func_234570_el_(); }

    public ITextComponent func_200200_C_() { return new StringTextComponent(name); }
    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    public boolean func_175149_v() { return false; }
    public float func_70047_e() { return func_225608_bj_() ? 1.27F : 1.62F; }
    public double func_70033_W() { return -0.35D; }
    public boolean func_70613_aW() { return false; }
    public boolean func_180431_b(DamageSource src) {
        return super.func_180431_b(src) || (field_71075_bZ.field_75102_a && src != DamageSource.field_76380_i);
    }

    // Break speed of the bare hand: slowed under water without aqua affinity and off the ground, then BreakSpeed.
    public float getDigSpeed(net.minecraft.block.BlockState state, net.minecraft.util.math.BlockPos pos) {
        // Minecraft's player also applies the held tool, Efficiency, Haste and Mining Fatigue,
        // which this stub leaves out.
        float f = 1.0F;
        if (func_204231_K() && net.minecraft.enchantment.EnchantmentHelper.func_185284_a(net.minecraft.enchantment.Enchantments.field_185299_g, this) == 0) f /= 5.0F;
        if (!func_233570_aj_()) f /= 5.0F;
        return net.minecraftforge.event.ForgeEventFactory.getBreakSpeed(this, state, f, pos);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        cooldowns.func_185144_a();
        if (!field_70170_p.field_72995_K) field_71100_bB.func_75118_a(this);
    }

    // equipment lives in the inventory
    protected ItemStack stackAt(int i) {
        if (i == 0) return field_71071_by.func_70448_g();
        return i == 1 ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(i - 2);
    }

    protected void putAt(int i, ItemStack stack) {
        if (i == 0) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (i == 1) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(i - 2, stack);
    }

    public CooldownTracker func_184811_cZ() { return cooldowns; }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public boolean func_71043_e(boolean ignoreHunger) { return field_71075_bZ.field_75102_a || ignoreHunger || field_71100_bB.func_75121_c(); }

    public ItemStack func_213357_a(World world, ItemStack food) {
        field_71100_bB.func_221410_a(food.func_77973_b(), food);
        return super.func_213357_a(world, food);
    }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) { return func_146097_a(stack, false, traceItem); }

    public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        // This stub ignores dropAround and traceItem and gives the drop no velocity. Minecraft's
        // player throws the item forward or scatters it, and can record the thrower.
        ItemEntity e = new ItemEntity(field_70170_p, func_226277_ct_(), func_174824_e(1.0F).field_72448_b - 0.3D, func_226281_cx_(), stack);
        e.func_174867_a(40);
        if (!field_70170_p.field_72995_K) field_70170_p.func_217376_c(e);
        return e;
    }

    public void func_71029_a(Stat<?> stat) { func_71064_a(stat, 1); }
    public void func_71064_a(Stat<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }
    public void func_195066_a(ResourceLocation stat) { func_71029_a(Stats.field_199092_j.func_199076_b(stat)); }
    /**
     * This stub only collects messages in a list. Minecraft's player keeps no such list and shows
     * the messages in chat.
     */
    public void func_145747_a(ITextComponent msg, UUID sender) { messages.add(msg); }

    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // Beyond the base entity, this saves only food stats. Minecraft's player also stores
        // inventory, abilities and experience.
        field_71100_bB.func_75117_b(nbt);
    }

    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        field_71100_bB.func_75112_a(nbt);
    }
}
