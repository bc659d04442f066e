// Stand-in for the Curios mod itself (slot types from IMC, per-entity curio slots, ticking, drops).
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.InterModComms;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosHost {
    private static final Map<String, SlotTypeMessage> TYPES = new LinkedHashMap<>();
    private static final Map<LivingEntity, Handler> HANDLERS = Collections.synchronizedMap(new WeakHashMap<>());
    public static final ICuriosHelper HELPER = new ICuriosHelper() {
        @Override
        public Optional<ICurio> getCurio(ItemStack stack) {
            return curioOf(stack);
        }

        @Override
        public Optional<ICuriosItemHandler> getCuriosHandler(LivingEntity entity) {
            return Optional.ofNullable(entity).map(CuriosHost::handler);
        }

        @Override
        public Optional<SlotResult> findEquippedCurio(Item item, LivingEntity entity) {
            List<SlotResult> found = new ArrayList<>();
            forEachEquipped(entity, (id, i) -> {
                ItemStack s = handler(entity).slots.get(id).getStackInSlot(i);
                if (found.isEmpty() && s.func_77973_b() == item) {
                    found.add(new SlotResult(id, i, s));
                }
            });
            return found.stream().findFirst();
        }
    };

    public static void processIMC() {
        InterModComms.getMessages("curios").forEach(m -> {
            Object o = m.getMessageSupplier().get();
            if (SlotTypeMessage.REGISTER_TYPE.equals(m.getMethod()) && o instanceof SlotTypeMessage msg) {
                TYPES.merge(msg.getIdentifier(), msg, (a, b) -> a.getSize() >= b.getSize() ? a : b);
            }
        });
    }

    public static Map<String, SlotTypeMessage> getSlotTypes() {
        return Collections.unmodifiableMap(TYPES);
    }

    public static Handler handler(LivingEntity entity) {
        Handler h = HANDLERS.computeIfAbsent(entity, Handler::new);
        TYPES.forEach((id, msg) -> h.slots.computeIfAbsent(id, k -> new Stacks(msg.getSize())));
        return h;
    }

    public static Optional<ICurio> curioOf(ItemStack stack) {
        if (stack == null || stack.func_190926_b() || !(stack.func_77973_b() instanceof ICurioItem item)) {
            return Optional.empty();
        }
        return Optional.of(new ICurio() {
            public void curioTick(String id, int i, LivingEntity e) { item.curioTick(id, i, e, stack); }
            public void onEquip(String id, int i, LivingEntity e) { item.onEquip(id, i, e, stack); }
            public void onUnequip(String id, int i, LivingEntity e) { item.onUnequip(id, i, e, stack); }
            public boolean canEquip(String id, LivingEntity e) { return item.canEquip(id, e, stack); }
            public boolean canUnequip(String id, LivingEntity e) { return item.canUnequip(id, e, stack); }
            public DropRule getDropRule(LivingEntity e) { return item.getDropRule(e, stack); }
            public boolean canRightClickEquip() { return item.canRightClickEquip(stack); }
            public boolean canRender(String id, int i, LivingEntity e) { return item.canRender(id, i, e, stack); }
            public void render(String id, int i, com.mojang.blaze3d.matrix.MatrixStack ms, net.minecraft.client.renderer.IRenderTypeBuffer buf, int light, LivingEntity e, float a, float b, float c, float d, float f, float g) {
                item.render(id, i, ms, buf, light, e, a, b, c, d, f, g, stack);
            }
        });
    }

    // Item tags data/curios/tags/items/<slot>.json say which items a slot takes.
    public static boolean isValidFor(String type, ItemStack stack) {
        // Only a text search of the first such tag file on the classpath: tag references and other
        // data packs' copies are not followed, unlike the merged item tags Curios checks.
        java.io.InputStream in = CuriosHost.class.getResourceAsStream("/data/curios/tags/items/" + type + ".json");
        if (in == null) return false;
        String json = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        return json.contains("\"" + stack.func_77973_b().getRegistryName() + "\"");
    }

    public static boolean equip(LivingEntity entity, String type, ItemStack stack) {
        Stacks slots = handler(entity).slots.get(type);
        Optional<ICurio> curio = curioOf(stack);
        if (slots == null || stack.func_190926_b() || curio.isPresent() && !curio.get().canEquip(type, entity)) return false;
        for (int i = 0; i < slots.getSlots(); i++) {
            if (slots.getStackInSlot(i).func_190926_b()) {
                slots.setStackInSlot(i, stack);
                int index = i;
                curio.ifPresent(c -> c.onEquip(type, index, entity));
                return true;
            }
        }
        return false;
    }

    public static boolean rightClickEquip(LivingEntity entity, ItemStack held) {
        if (!curioOf(held).map(ICurio::canRightClickEquip).orElse(false)) return false;
        for (String type : handler(entity).slots.keySet()) {
            ItemStack one = held.func_77946_l();
            one.func_190920_e(1);
            if (isValidFor(type, held) && equip(entity, type, one)) {
                held.func_190918_g(1);
                return true;
            }
        }
        return false;
    }

    public static ItemStack unequip(LivingEntity entity, String type, int index) {
        Stacks slots = handler(entity).slots.get(type);
        ItemStack stack = slots == null || index >= slots.getSlots() ? ItemStack.field_190927_a : slots.getStackInSlot(index);
        if (stack.func_190926_b() || !curioOf(stack).map(c -> c.canUnequip(type, entity)).orElse(true)) return ItemStack.field_190927_a;
        slots.setStackInSlot(index, ItemStack.field_190927_a);
        curioOf(stack).ifPresent(c -> c.onUnequip(type, index, entity));
        return stack;
    }

    // Called from LivingEntity's tick.
    public static void tick(LivingEntity entity) {
        if (HANDLERS.containsKey(entity)) {
            forEachEquipped(entity, (id, i) -> curioOf(handler(entity).slots.get(id).getStackInSlot(i)).ifPresent(c -> c.curioTick(id, i, entity)));
        }
    }

    // Called from LivingEntity's death: takes out what is not kept and returns what drops.
    public static List<ItemStack> onDeath(LivingEntity entity) {
        List<ItemStack> drops = new ArrayList<>();
        if (HANDLERS.containsKey(entity)) forEachEquipped(entity, (id, i) -> {
            ItemStack stack = handler(entity).slots.get(id).getStackInSlot(i);
            ICurio.DropRule rule = curioOf(stack).map(c -> c.getDropRule(entity)).orElse(ICurio.DropRule.DEFAULT);
            // DEFAULT always drops here, whereas Curios lets keepInventory and Curse of Vanishing
            // decide for it.
            if (rule != ICurio.DropRule.ALWAYS_KEEP) {
                handler(entity).slots.get(id).setStackInSlot(i, ItemStack.field_190927_a);
                if (rule != ICurio.DropRule.DESTROY) drops.add(stack);
            }
        });
        return drops;
    }

    private static void forEachEquipped(LivingEntity entity, BiConsumer<String, Integer> action) {
        Handler h = handler(entity);
        for (String id : new ArrayList<>(h.slots.keySet())) {
            for (int i = 0; i < h.slots.get(id).getSlots(); i++) {
                if (!h.slots.get(id).getStackInSlot(i).func_190926_b()) {
                    action.accept(id, i);
                }
            }
        }
    }

    public static final class Handler implements ICuriosItemHandler {
        private final LivingEntity wearer;
        final Map<String, Stacks> slots = new LinkedHashMap<>();

        Handler(LivingEntity wearer) {
            this.wearer = wearer;
        }

        @Override
        public Map<String, ICurioStacksHandler> getCurios() {
            return Collections.unmodifiableMap(slots);
        }

        @Override
        public LivingEntity getWearer() {
            return wearer;
        }
    }

    static final class Stacks implements ICurioStacksHandler, IDynamicStackHandler {
        private final List<ItemStack> stacks = new ArrayList<>();
        private final List<ItemStack> cosmetics = new ArrayList<>();
        private final List<Boolean> renders = new ArrayList<>();
        private final IDynamicStackHandler cosmeticView = new IDynamicStackHandler() {
            public int getSlots() { return cosmetics.size(); }
            public ItemStack getStackInSlot(int slot) { return cosmetics.get(slot); }
            public void setStackInSlot(int slot, ItemStack stack) { cosmetics.set(slot, stack); }
            public void grow(int amount) { Stacks.this.grow(amount); }
            public void shrink(int amount) { Stacks.this.shrink(amount); }
        };

        Stacks(int size) {
            grow(size);
        }

        public IDynamicStackHandler getStacks() { return this; }
        public IDynamicStackHandler getCosmeticStacks() { return cosmeticView; }
        public List<Boolean> getRenders() { return renders; }
        public int getSlots() { return stacks.size(); }
        public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
        public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }

        public void grow(int amount) {
            for (int i = 0; i < amount; i++) {
                stacks.add(ItemStack.field_190927_a);
                cosmetics.add(ItemStack.field_190927_a);
                renders.add(true);
            }
        }

        public void shrink(int amount) {
            for (int i = 0; i < amount && !stacks.isEmpty(); i++) {
                stacks.remove(stacks.size() - 1);
                cosmetics.remove(cosmetics.size() - 1);
                renders.remove(renders.size() - 1);
            }
        }
    }
}
