// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final Random field_77697_d = new Random();
    protected final ItemGroup field_77701_a;
    private final int maxStackSize;
    private final int maxDamage;
    private final Item containerItem;
    private final Rarity rarity;
    private final Food food;
    private final boolean immuneToFire;
    private final boolean canRepair;
    private String translationKey;

    public Item(Properties properties) {
        this.field_77701_a = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.containerItem = properties.containerItem;
        this.rarity = properties.rarity;
        this.food = properties.food;
        this.immuneToFire = properties.immuneToFire;
        this.canRepair = properties.canRepair;
    }

    @Override public Item func_199767_j() { return this; }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // This stub first asks CuriosHost.rightClickEquip and returns success when it answers
        // true. Minecraft's Item has no such step and goes straight to the food check.
        if (top.theillusivec4.curios.common.CuriosHost.rightClickEquip(player, stack)) return ActionResult.func_226248_a_(stack);
        if (!func_219971_r()) return ActionResult.func_226250_c_(stack);
        if (player.func_71043_e(food.func_221468_d())) {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
        return ActionResult.func_226251_d_(stack);
    }

    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
        // Minecraft sends eating through the entity's food-eaten handling, which also plays the
        // eating sound and adds stats and advancement triggers. This stub skips those.
        if (!func_219971_r()) return stack;
        if (entity instanceof PlayerEntity) ((PlayerEntity) entity).func_71024_bL().func_221410_a(this, stack);
        if (!world.field_72995_K) {
            for (Pair<EffectInstance, Float> pair : food.func_221464_f())
                if (pair.getFirst() != null && world.field_73012_v.nextFloat() < pair.getSecond())
                    entity.func_195064_c(new EffectInstance(pair.getFirst()));
        }
        if (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return stack;
    }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) { return false; }

    public int func_77626_a(ItemStack stack) {
        return func_219971_r() ? (food.func_221465_e() ? 16 : 32) : 0;
    }

    public UseAction func_77661_b(ItemStack stack) { return func_219971_r() ? UseAction.EAT : UseAction.NONE; }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}

    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }

    public int func_77639_j() { return maxStackSize; }
    public int func_77612_l() { return maxDamage; }
    public boolean func_77645_m() { return maxDamage > 0; }
    public boolean func_219971_r() { return food != null; }
    @Nullable public Food func_219967_s() { return food; }
    public int func_77619_b() { return 0; }
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public boolean isRepairable(ItemStack stack) { return canRepair && func_77645_m(); }
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.canApplyAtEnchantingTable(stack);
    }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }

    public String func_77658_a() {
        if (translationKey == null) translationKey = Util.func_200697_a("item", getRegistryName());
        return translationKey;
    }

    protected static BlockRayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        Vector3d start = player.func_174824_e(1.0F);
        // Reach is fixed at 5 blocks here. Forge's Item takes it from the player's reach-distance
        // attribute.
        Vector3d end = start.func_178787_e(player.func_70676_i(1.0F).func_186678_a(5.0D));
        return world.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.OUTLINE, fluidMode, player));
    }

    @Override public String toString() {
        ResourceLocation id = getRegistryName();
        return id == null ? "unregistered_item" : id.func_110623_a();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item containerItem;
        ItemGroup group;
        Rarity rarity = Rarity.COMMON;
        Food food;
        boolean immuneToFire;
        /**
         * No setter here changes containerItem, rarity or canRepair, so every item keeps null,
         * COMMON and true. Minecraft's Properties has a call for each.
         */
        boolean canRepair = true;

        public Properties func_221540_a(Food food) { this.food = food; return this; }
        public Properties func_200917_a(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = size;
            return this;
        }
        public Properties func_200915_b(int damage) { return maxDamage == 0 ? func_200918_c(damage) : this; }
        public Properties func_200918_c(int damage) { this.maxDamage = damage; this.maxStackSize = 1; return this; }
        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
        public Properties func_234689_a_() { this.immuneToFire = true; return this; }
    }
}
