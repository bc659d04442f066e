// Stand-in for Minecraft's EquipmentSlotType.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(Group.HAND, 0, 0, "mainhand"), OFFHAND(Group.HAND, 1, 5, "offhand"),
    FEET(Group.ARMOR, 0, 1, "feet"), LEGS(Group.ARMOR, 1, 2, "legs"),
    CHEST(Group.ARMOR, 2, 3, "chest"), HEAD(Group.ARMOR, 3, 4, "head");

    private final Group group;
    private final int index;
    private final int slotIndex;
    private final String name;

    EquipmentSlotType(Group group, int index, int slotIndex, String name) {
        this.group = group;
        this.index = index;
        this.slotIndex = slotIndex;
        this.name = name;
    }

    public int func_188454_b() { return index; }
    public int func_188452_c() { return slotIndex; }

    public enum Group { HAND, ARMOR }
}
