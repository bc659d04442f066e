/*
 * Ticking cauldron block entity that turns nearby item entities into a mix result on the server
 * side. While the cauldron is filled and items lie in a box around its block, it tries
 * TurtlemyRecipes.turtleMix once every 40 qualifying ticks and spawns the result above the block,
 * with a sound and particles. A pearl result also spawns a cooked oyster. The filled flag is the
 * only saved state; the update tag and update packet reuse the same write method to carry it to
 * clients.
 */
package com.github.ixrivik.turtlemancy.common.tiles;

import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.core.init.TileEntityTypeInit;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class TurtleCauldronTileEntity extends TileEntity implements ITickableTileEntity {
    public TurtleCauldronTileEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    public TurtleCauldronTileEntity() {
        this(TileEntityTypeInit.TURTLE_CAULDRON_TE.get());
    }

    /**
     * Gates all mixing and is set from outside through setFilled; it is kept across saves and
     * client syncs under the "filled" key. tickNum counts qualifying ticks toward the next attempt
     * and is not saved.
     */
    boolean filled = false;
    int tickNum = 0;

    public void setFilled(boolean filledIn) {
        filled = filledIn;
    }

    /**
     * Per-tick update required by ITickableTileEntity. The two world checks come before the
     * ServerWorld cast, so the cast only runs for worlds that pass both.
     */
    @Override
    public void func_73660_a() {
        // Don't do anything if we're not in a valid world.
        if(!this.func_145830_o())
            return;
        World world = this.func_145831_w();
        if (world.field_72995_K)
            return;
        ServerWorld serverWorld = (ServerWorld)world;
        if(!filled)
            return;
        List<ItemEntity> items = serverWorld.func_217357_a(ItemEntity.class, new AxisAlignedBB(this.field_174879_c).func_186664_h(0.125D));
        if (items.isEmpty())
            return;
        // The counter only advances on ticks where the cauldron is filled and items are present,
        // and it is not cleared when they leave, so progress carries over gaps. Ticks 1 to 39
        // return early; on the 40th the counter drops to 0 and a mix is tried.
        tickNum++;
        if(tickNum>=40) {
            tickNum = 0;
        }
        else {
            return;
        }

        // When func_190926_b is true for the mix result, no recipe matched and the tick ends
        // without spawning, sound or particles.
        ItemStack result = TurtlemyRecipes.turtleMix(items);
        if(result.func_190926_b())
            return;
        // A pearl result gets a bonus cooked oyster; both stacks spawn at the block's horizontal
        // center, 0.75 above its base.
        if(result.func_77973_b().getRegistryName().equals(ItemInit.PEARL.getId()))
            serverWorld.func_217376_c(new ItemEntity(serverWorld,
                    this.field_174879_c.func_177958_n() + 0.5D,
                    this.field_174879_c.func_177956_o() + 0.75D,
                    this.field_174879_c.func_177952_p() + 0.5D,
                    new ItemStack(ItemInit.COOKED_OYSTER.get())));
        serverWorld.func_217376_c(new ItemEntity(serverWorld,
                this.field_174879_c.func_177958_n() + 0.5D,
                this.field_174879_c.func_177956_o() + 0.75D,
                this.field_174879_c.func_177952_p() + 0.5D,
                result));

        // Sound and particle effects
        world.func_184133_a(null, this.field_174879_c, SoundEvents.field_203253_U, SoundCategory.BLOCKS, 1.0F, 1.0F);
        // Twenty particles at 0.25 above the base, with zero spread offsets and a speed argument
        // of 0.08.
        serverWorld.func_195598_a(ParticleTypes.field_203217_T, this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.25D, this.field_174879_c.func_177952_p() + 0.5D, 20, 0, 0, 0, 0.08);

        tickNum = 0;
    }

    /**
     * Builds the update packet from the same NBT that is written for saving, so the client gets
     * the filled flag; 42 is passed as the packet's type number.
     */
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        final CompoundNBT nbtTagCompound = new CompoundNBT();
        func_189515_b(nbtTagCompound);
        int tileEntityType = 42;
        return new SUpdateTileEntityPacket(this.field_174879_c, tileEntityType, nbtTagCompound);
    }

    //Called when packet is received on client
    @Override
    public void onDataPacket(final NetworkManager net, final SUpdateTileEntityPacket pkt) {
        // Feeds the packet's tag through the normal read path, using the block state currently at
        // this position.
        BlockState blockState = this.field_145850_b.func_180495_p(this.field_174879_c);
        func_230337_a_(blockState, pkt.func_148857_g());
        super.onDataPacket(net, pkt);
    }

    //Use this when loading the chunk, or when sending a TE's NBT to a client (if you have a TESR for it)
    @Override
    public CompoundNBT func_189517_E_() {
        final CompoundNBT nbtTagCompound = new CompoundNBT();
        func_189515_b(nbtTagCompound);
        return nbtTagCompound;
    }

    @Override
    public void handleUpdateTag(BlockState blockState, CompoundNBT parentNBTTagCompound) {
        func_230337_a_(blockState, parentNBTTagCompound);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT parentNBTTagCompound) {
        super.func_189515_b(parentNBTTagCompound);
        parentNBTTagCompound.func_74757_a("filled", this.filled);
        return parentNBTTagCompound;
    }

    //This is where saved data is read back when the chunk loads again
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT parentNBTTagCompound)
    {
        super.func_230337_a_(state, parentNBTTagCompound);
        // The key check leaves filled unchanged when the tag lacks it, so a fresh instance stays
        // false.
        if(parentNBTTagCompound.func_74764_b("filled"))
            this.filled = parentNBTTagCompound.func_74767_n("filled");
    }

}
