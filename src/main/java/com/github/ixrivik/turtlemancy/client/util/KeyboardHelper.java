/*
 * Static helpers that report whether given keys are held by polling the game window's raw key
 * state, plus one key binding that is read through the game's binding system. The window handle is
 * captured once, when the class initialises.
 */
package com.github.ixrivik.turtlemancy.client.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyboardHelper {

    /**
     * Read from the running client at class initialisation, so this class must not load before the
     * client window exists.
     */
    private static final long WINDOW = Minecraft.func_71410_x().func_228018_at_().func_198092_i();
    /**
     * Has the UNIVERSAL conflict context and a default KEYSYM code of 67, and players can rebind
     * it.
     */
    public static KeyBinding selfBubble = new KeyBinding("key.turtlemancy.selfbubble", KeyConflictContext.UNIVERSAL, InputMappings.Type.KEYSYM, 67, "key.categories.turtlemancy");

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingShift(){
        // Polls two fixed raw key codes and is true if either is down; unlike selfBubble, these
        // ignore player rebinding.
        return InputMappings.func_216506_a(WINDOW, 340) || InputMappings.func_216506_a(WINDOW, 344);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingCtrl(){
        return InputMappings.func_216506_a(WINDOW, 341) || InputMappings.func_216506_a(WINDOW, 345);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingLeft(){
        return InputMappings.func_216506_a(WINDOW, 263);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingRight(){
        return InputMappings.func_216506_a(WINDOW, 262);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingUp(){
        return InputMappings.func_216506_a(WINDOW, 265);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingDown(){
        return InputMappings.func_216506_a(WINDOW, 264);
    }

    @OnlyIn(Dist.CLIENT)
    public static boolean isHoldingSelfBubble() {return selfBubble.func_151470_d();}
}
