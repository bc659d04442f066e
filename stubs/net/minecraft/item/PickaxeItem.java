// Stand-in for Minecraft's PickaxeItem.
package net.minecraft.item;

import java.util.Collections;

public class PickaxeItem extends ToolItem {
    public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        // Empty effective-block set, unlike the game's pickaxe.
        super((float) attackDamage, attackSpeed, tier, Collections.emptySet(), properties);
    }
}
