// Stand-in for Minecraft's ItemStack: item, count, damage, tag and enchantments.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private static final Random RANDOM = new Random();
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) { this(item, count, null); }

    /**
     * capNBT is ignored here, while in Forge it carries the stack's capability data into the new
     * stack.
     */
    public ItemStack(IItemProvider item, int count, @Nullable CompoundNBT capNBT) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    /**
     * No ForgeCaps entry is read back, unlike Forge, so capability data in a saved stack is
     * dropped.
     */
    private ItemStack(CompoundNBT nbt) {
        this.item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        this.count = nbt.func_74771_c("Count");
        if (nbt.func_150297_b("tag", 10)) this.tag = nbt.func_74775_l("tag").func_74737_b();
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        try {
            ItemStack s = new ItemStack(nbt);
            return s.item == null ? field_190927_a : s;
        } catch (RuntimeException e) {
            return field_190927_a;
        }
    }

    /**
     * No ForgeCaps entry is written, unlike Forge.
     */
    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        return nbt;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190917_f(int amount) { func_190920_e(count + amount); }
    public void func_190918_g(int amount) { func_190917_f(-amount); }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, count);
        ItemStack part = func_77946_l();
        part.func_190920_e(n);
        func_190918_g(n);
        return part;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public int func_77976_d() { return func_77973_b().func_77639_j(); }

    // damage lives in the tag under "Damage", as in the game
    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77645_m() && (tag == null || !tag.func_74767_n("Unbreakable"));
    }
    public boolean func_77951_h() { return func_77984_f() && func_77952_i() > 0; }
    public int func_77952_i() { return tag == null ? 0 : tag.func_74762_e("Damage"); }
    public void func_196085_b(int damage) { func_196082_o().func_74768_a("Damage", Math.max(0, damage)); }
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); }

    /**
     * Ignores random and player, so Unbreaking never lowers amount and no advancement trigger
     * fires, unlike the game; an amount of 0 or less returns false without touching the damage.
     */
    public boolean func_96631_a(int amount, Random random, @Nullable PlayerEntity player) {
        if (!func_77984_f() || amount <= 0) return false;
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        return damage >= func_77958_k();
    }

    /**
     * Has no client-world check, so the stack is damaged on either side, unlike the game; Forge's
     * per-item damage hook is not called either.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (!func_77984_f()) return;
        if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) return;
        if (func_96631_a(amount, RANDOM, entity instanceof PlayerEntity ? (PlayerEntity) entity : null)) {
            if (onBroken != null) onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    public void func_179548_a(World world, BlockState state, BlockPos pos, PlayerEntity player) {
        if (func_77973_b().func_179218_a(this, world, state, pos, player)) { /* stats are not kept */ }
    }

    @Nullable public CompoundNBT func_77978_p() { return tag; }
    public boolean func_77942_o() { return !func_190926_b() && tag != null && !tag.func_82582_d(); }
    public void func_77982_d(@Nullable CompoundNBT tag) { this.tag = tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public ListNBT func_77986_q() { return tag == null ? new ListNBT() : tag.func_150295_c("Enchantments", 10); }

    public void func_77966_a(Enchantment enchantment, int level) { addEnchantment("Enchantments", enchantment, level); }

    // Appends an enchantment entry to the tag's list under key (an enchanted book keeps its own under StoredEnchantments).
    void addEnchantment(String key, Enchantment enchantment, int level) {
        CompoundNBT t = func_196082_o();
        if (!t.func_150297_b(key, 9)) t.func_218657_a(key, new ListNBT());
        ListNBT list = t.func_150295_c(key, 10);
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
        entry.func_74777_a("lvl", (short) level);
        list.add(entry);
    }

    public boolean func_77948_v() { return tag != null && !func_77986_q().isEmpty(); }
    public boolean func_77962_s() { return func_77973_b().func_77636_d(this); }

    public boolean canApplyAtEnchantingTable(Enchantment enchantment) {
        return func_77973_b().canApplyAtEnchantingTable(this, enchantment);
    }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && func_77973_b() == other.func_77973_b(); }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b));
    }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b(); }
}
