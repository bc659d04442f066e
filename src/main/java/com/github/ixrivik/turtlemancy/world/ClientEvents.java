/*
 * Client-side input handler that, on each InputUpdateEvent, may send
 * TurtleBenditionMessageToServer packets through SimpleImpl.SIMPLE_INSTANCE. One path runs when
 * the movement input's field_228350_h_ flag is set and the crosshair result is a vanilla or magma
 * turtle, and it carries that turtle's id. The other runs when KeyboardHelper reports the
 * self-bubble key held with a TurtlemancerWand in the main hand, and it carries the player's own
 * id. The two checks are independent, so a single input update can send both messages.
 */
package com.github.ixrivik.turtlemancy.world;

import com.github.ixrivik.turtlemancy.client.util.KeyboardHelper;
import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.common.items.TurtlemancerWand;
import com.github.ixrivik.turtlemancy.core.util.CoreUtil;
import com.github.ixrivik.turtlemancy.networking.SimpleImpl;
import com.github.ixrivik.turtlemancy.networking.TurtleBenditionMessageToServer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public void becomeTurtlemancer(InputUpdateEvent event) {
        if (event.getMovementInput().field_228350_h_) {
            Minecraft instance = Minecraft.func_71410_x();
            RayTraceResult lookingAt = instance.field_71476_x;
            PlayerEntity playerIn = event.getPlayer();
            // The target is whatever the local client's crosshair result points at; a result of
            // any type other than ENTITY ends this path.
            if (lookingAt.func_216346_c() == RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult entityRayTraceResult = (EntityRayTraceResult) lookingAt;
                Entity entity = entityRayTraceResult.func_216348_a();
                if (entity instanceof TurtleEntity || entity instanceof MagmaTurtleEntity) {
                    // Both accepted types are cast to AnimalEntity, so the turtle's look vector is
                    // read through that type.
                    AnimalEntity turtle = (AnimalEntity) entity;
                    // Checked once every 60 ticks: the player must look roughly the same way as the turtle
                    if (playerIn.field_70173_aa % 60 == 0) {
                        // The look vectors are copied component by component into new Vector3d
                        // objects. Because of the remainder test above, a player whose counter
                        // reads 59 waits one tick for the next check, while one at 61 waits 59.
                        Vector3d turtleLooksAt = new Vector3d(turtle.func_70040_Z().field_72450_a, turtle.func_70040_Z().field_72448_b, turtle.func_70040_Z().field_72449_c);
                        Vector3d playerLooksAt = new Vector3d(playerIn.func_70040_Z().field_72450_a, playerIn.func_70040_Z().field_72448_b, playerIn.func_70040_Z().field_72449_c);
                        // CoreUtil.areThisVectorsInRange decides the match with a tolerance
                        // argument of 0.9, and the server receives only the turtle's numeric
                        // entity id.
                        if (CoreUtil.areThisVectorsInRange(turtleLooksAt, playerLooksAt, 0.9)) {
                            SimpleImpl.SIMPLE_INSTANCE.sendToServer(new TurtleBenditionMessageToServer(entity.func_145782_y()));
                        }
                    }
                }
            }
        }
        if (KeyboardHelper.isHoldingSelfBubble()) {
            PlayerEntity player = event.getPlayer();
            Item wand = player.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b();
            if (wand instanceof TurtlemancerWand) {
                // The message is sent only while the value the player's func_184811_cZ tracker
                // returns for the wand is zero or below; a positive value blocks it.
                if (player.func_184811_cZ().func_185143_a(wand, 0f) <= 0f) {
                    SimpleImpl.SIMPLE_INSTANCE.sendToServer(new TurtleBenditionMessageToServer(player.func_145782_y()));
                }
            }
        }
    }
}
