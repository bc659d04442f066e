package com.github.ixrivik.turtlemancy.networking;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.common.items.TurtlemancerWand;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageHandlerOnServer {

    static Random rand = new Random();

    public static void onMessageReceived(final TurtleBenditionMessageToServer message, Supplier<NetworkEvent.Context> ctxSupplier)
    {
        NetworkEvent.Context ctx = ctxSupplier.get();
        final LogicalSide sideReceived = ctx.getDirection().getReceptionSide();
        ctx.setPacketHandled(true);

        if (sideReceived != LogicalSide.SERVER) {
            Turtlemancy.LOGGER.warn("TurtleBenditionMessageToServer received on wrong side:" + ctx.getDirection().getReceptionSide());
            return;
        }
        if (!message.isMessageValid()) {
            Turtlemancy.LOGGER.warn("TurtleBenditionMessageToServer was invalid" + message.toString());
            return;
        }

        // we know for sure that this handler is only used on the server side, so it is ok to assume
        //  that the ctx handler is a serverhandler, and that WorldServer exists.
        ServerPlayerEntity sendingPlayer = ctx.getSender();
        if (sendingPlayer == null) {
            Turtlemancy.LOGGER.warn("EntityPlayerMP was null when TurtleBenditionMessageToServer was received");
            return;
        }
        ctx.enqueueWork( () -> processMessage(message, sendingPlayer) );
    }

    static void processMessage(TurtleBenditionMessageToServer message, ServerPlayerEntity sendingPlayer) {
        //One player knows the turtle received, and the type of bend it is, we will do the work here
        //Some of these animals have varied bends.
        //Step 1: See if it qualifies to bless/curse
        //Step 2: Apply bless/curse
        ServerWorld world = sendingPlayer.func_71121_q();
        Entity turtle = world.func_73045_a(message.getTurtleID());
        if(turtle instanceof PlayerEntity){
            //Check if they're actually a turtlemancer
            Item wand = ((PlayerEntity) turtle).func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b();
            if(wand instanceof TurtlemancerWand){
                // Target found, apply bless/curse
                ((TurtlemancerWand) wand).selfBubble(sendingPlayer);
            }
        }
        // The client only sends a turtle it looks at; 36 is the squared reach of 6 blocks.
        else if((turtle instanceof TurtleEntity || turtle instanceof MagmaTurtleEntity) && sendingPlayer.func_70068_e(turtle) < 36.0D){
            //Qualifies as a bless
            BasicParticleType particleType = ParticleTypes.field_197633_z;
            if(turtle instanceof TurtleEntity){
                sendingPlayer.func_192039_O().func_192750_a(world.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:turtlemancer")), "turtle_bendition");
                if (sendingPlayer.func_192039_O().func_192747_a(world.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:dark_turtlemancer"))).func_192105_a()) {
                    particleType = ParticleTypes.field_197609_b;
                    sendingPlayer.field_71071_by.func_70441_a(new ItemStack(ItemInit.TURTLE_CURSE.get()));
                    world.func_184133_a(null, turtle.func_233580_cy_(), SoundEvents.field_187913_gm, SoundCategory.BLOCKS, 1F, 1F);
                } else {
                    sendingPlayer.field_71071_by.func_70441_a(new ItemStack(ItemInit.TURTLE_BLESS.get()));
                    world.func_184133_a(null, turtle.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1F, 1F);
                }
            } else if(turtle instanceof MagmaTurtleEntity){
                sendingPlayer.func_192039_O().func_192750_a(world.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:turtlemancer")), "turtle_bendition");
                particleType = ParticleTypes.field_197609_b;
                sendingPlayer.field_71071_by.func_70441_a(new ItemStack(ItemInit.TURTLE_CURSE.get()));
                world.func_184133_a(null, turtle.func_233580_cy_(), SoundEvents.field_190021_aL, SoundCategory.BLOCKS, 1F, 1F);
            }
            double g = rand.nextGaussian() * 0.02D;
            for(int particles = 0; particles < 3; ++particles) {
                //Spawn particles around the turtle that just blessed/cursed
                sendingPlayer.func_71121_q().func_195598_a(particleType, turtle.func_226282_d_(1.0D), turtle.func_226279_cv_() + 0.5D, turtle.func_226287_g_(1.0D), 1, 0.0D, 0.0D, 0.0D, g);
            }
        }
    }

    public static boolean isThisProtocolAcceptedByServer(String protocolVersion) {
        return SimpleImpl.PROTOCOL_VERSION.equals(protocolVersion);
    }
}
