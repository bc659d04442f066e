// Stand-in for Minecraft's PlayerAbilities so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75102_a;
    public boolean field_75098_d;
}
