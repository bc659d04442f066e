// Stand-in for Minecraft's Rarity so the mod runs without the game; written from the mod's calls.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum Rarity {
    COMMON(TextFormatting.WHITE), UNCOMMON(TextFormatting.YELLOW), RARE(TextFormatting.AQUA), EPIC(TextFormatting.LIGHT_PURPLE);

    public final TextFormatting field_77937_e;
    Rarity(TextFormatting color) { this.field_77937_e = color; }
}
