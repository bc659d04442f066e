// Stand-in for Minecraft's MovementInput (the client player's movement keys).
package net.minecraft.util;

public class MovementInput {
    public boolean field_228350_h_;

}
