/*
 * Runs a one-slot altar that, on the server, turns the item in its slot into a ritual result by
 * using up dropped items and sometimes mobs within three blocks of it. The altar must first be
 * blessed: addFedTimes counts feedings, and when the count reaches FED_LIMIT it stores a level in
 * loaded. func_73660_a waits 60 ticks that have something nearby before each attempt, then calls
 * turtleRitualFinder. The finder tries the recipes in a fixed order, and its ingredient checks
 * also use up materials. A success puts the result in the slot and clears both loaded and
 * fedTimes, so each blessing gives one ritual. loaded, fedTimes and the slot are written to NBT
 * and sent to clients through the update packet and update tag.
 */
package com.github.ixrivik.turtlemancy.common.tiles;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.common.blocks.TurtleAltar;
import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.init.EnchantmentInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.core.init.TileEntityTypeInit;
import com.github.ixrivik.turtlemancy.core.util.CoreUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Builds on the lockable loot base for its inventory contract but offers no container menu, so the
 * slot changes only through the accessors below and through rituals.
 */
public class TurtleAltarTileEntity extends LockableLootTileEntity implements ITickableTileEntity {

    /**
     * Holds exactly one slot, and the rituals read only index 0; the NBT load rebuilds the list at
     * the current size, so that size carries over.
     */
    protected NonNullList<ItemStack> items = NonNullList.func_191197_a(1, ItemStack.field_190927_a);

    /**
     * Altar level. At 0 the tick returns before any ritual; exactly 1 and exactly 2 each unlock
     * their own recipe group in turtleRitualFinder, and the general recipes run at any positive
     * level.
     */
    int loaded = 0;
    /**
     * Number of feedings since the last reset; addFedTimes compares it against FED_LIMIT to decide
     * when loaded is set.
     */
    int fedTimes = 0;
    /**
     * Read from the common config once, when the class initialises, and shared by every altar.
     */
    private static final int FED_LIMIT = CommonConfig.altar_bless_count.get();



    /**
     * Every counter starts at zero, so a new altar is unblessed until it is fed or its saved NBT
     * is read.
     */
    public TurtleAltarTileEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
        this.tickNum = 0;
        loaded = 0;
        fedTimes = 0;
    }

    /**
     * Uses the altar type from TileEntityTypeInit, so no type has to be supplied.
     */
    public TurtleAltarTileEntity() {
        this(TileEntityTypeInit.TURTLE_ALTAR_TE.get());
    }

    @Override
    public void func_70296_d() {
        // After the base dirty handling, the world is given this position with the current state
        // as both old and new state and flag 2; the update packet and tag methods below build the
        // data this sends.
        super.func_70296_d();
        this.field_145850_b.func_184138_a(this.field_174879_c, this.func_195044_w(), this.func_195044_w(), 2);
    }

    @Override
    public int func_70302_i_() {
        return items.size();
    }

    @Override
    public NonNullList<ItemStack> func_190576_q() {
        return items;
    }

    @Override
    public void func_199721_a(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.turtlemancy.turtle_altar");
    }

    /**
     * No container is returned, so the altar never opens a menu.
     */
    @Override
    protected Container func_213906_a(int id, PlayerInventory player) {
        return null;
    }

    @Override
    public boolean func_191420_l() {
        // Any non-empty slot makes the inventory non-empty; with one slot this checks index 0
        // only.
        for (ItemStack stack : items) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.items.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.items, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        return ItemStackHelper.func_188383_a(this.items, index);
    }
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        ItemStack itemStack = this.items.get(index);
        // flag is true only when the new stack is non-empty, another object than the current one
        // (which may have been changed in place) and matches its item and tags. In that case
        // marking dirty, and with it the client sync, is skipped.
        boolean flag = !stack.func_190926_b() && stack != itemStack && stack.func_77969_a(itemStack)
                && ItemStack.func_179545_c(stack, itemStack);
        // The slot keeps a copy, so later changes to the caller's stack do not reach the stored
        // one.
        this.items.set(index, stack.func_77946_l());
        if (stack.func_190916_E() > this.func_70297_j_())
            stack.func_190920_e(this.func_70297_j_());

        if (!flag)
            func_70296_d();
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Usable only while this object is still the tile at its position and the player is within
        // a squared distance of 64 (8 blocks) from the block centre.
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this)
            return false;
        else
            return player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Rejects any stack for which the same check that gates redstone repair in
        // turtleRitualFinder is true.
        return !stack.func_77951_h();
    }

    /**
     * Clears the inventory
     */
    @Override
    public void func_174888_l()
    {
        // Lets the base handle its part first, then empties the slot list.
        super.func_174888_l();
        this.items.clear();
    }

    public void setLoaded (int level) {
        this.loaded = level;
    }

    /**
     * Whether the altar is blessed enough to perform rituals.
     */
    public boolean isLoaded () {
        // Any positive level counts, so levels 1 and 2 both let the tick go ahead.
        if (loaded > 0) {
            return true;
        }
        return false;
    }

    public int getLoaded () {
        return this.loaded;
    }

    /**
     * Clamps times into the range 0 to FED_LIMIT before storing it.
     */
    public void setFedTimes (int times, int level) {
        //ensure we can't be fed more than the limit.
        if (times < 0)
            {times = 0;}
        else if (times > FED_LIMIT)
            {times = FED_LIMIT;}
        // With a FED_LIMIT of 5, for example, a call with 7 stores 5 and a call with -2 stores 0.
        this.fedTimes = times;

        if (this.loaded <= 0 && this.fedTimes > FED_LIMIT)
            {setLoaded(level);}
    }

    public void emptyFedTimes () {
        // The block's fed state is cleared through TurtleAltar first, then the level and the count
        // here drop to zero.
        TurtleAltar.emptyFedTimes(this.field_145850_b, this.field_174879_c);
        setLoaded(0);
        setFedTimes(0, 0);
    }

    public void addFedTimes (int level) {
        // Not clamped here. Every call at or past the limit stores the given level again, so a
        // later feeding can replace the level. With FED_LIMIT 3, the third call sets loaded, and a
        // fourth call with another level overwrites it.
        this.fedTimes = this.fedTimes + 1;
        if (this.fedTimes >= FED_LIMIT)
            {setLoaded(level);}
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full save data (level, feed count and slot), so clients see the
        // same slot item and blessing as the server.
        CompoundNBT nbtTagCompound = new CompoundNBT();
        this.func_189515_b(nbtTagCompound);
        int tileEntityType = 42;  // arbitrary number
        return new SUpdateTileEntityPacket(this.func_174877_v(), tileEntityType, nbtTagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        BlockState blockState = field_145850_b.func_180495_p(field_174879_c);
        // Loads with the block state that is at this position now, before the base handling of the
        // packet runs.
        this.func_230337_a_(blockState, pkt.func_148857_g());

        super.onDataPacket(net, pkt);
    }

    @Override
    public CompoundNBT func_189517_E_() {
        CompoundNBT nbtTagCompound = new CompoundNBT();
        // The update tag is the full save tag, so a client loading a chunk gets the slot and both
        // counters.
        this.func_189515_b(nbtTagCompound);
        return nbtTagCompound;
    }

    @Override
    public void handleUpdateTag(BlockState blockState, CompoundNBT parentNBTTagCompound) {
        this.func_230337_a_(blockState, parentNBTTagCompound);
    }


    @Override
    public CompoundNBT func_189515_b(CompoundNBT parentNBTTagCompound)
    {
        super.func_189515_b(parentNBTTagCompound);
        // These key names must match those read in func_230337_a_; renaming one loses the saved
        // value.
        parentNBTTagCompound.func_74768_a("loaded", loaded);
        parentNBTTagCompound.func_74768_a("fedTimes", fedTimes);
        // The slot is written last, into the same compound as the counters.
        ItemStackHelper.func_191282_a(parentNBTTagCompound, this.items);
        return parentNBTTagCompound;
    }

    @Override
    public void func_230337_a_(BlockState blockState, CompoundNBT parentNBTTagCompound)
    {
        super.func_230337_a_(blockState, parentNBTTagCompound);
        // Each key is checked before it is read, so older saves without a counter keep the value
        // the constructor set.
        if (parentNBTTagCompound.func_74764_b("loaded")) {
            this.loaded = parentNBTTagCompound.func_74762_e("loaded");
            setLoaded( loaded );
        }
        if (parentNBTTagCompound.func_74764_b("fedTimes")) {
            this.fedTimes = parentNBTTagCompound.func_74762_e("fedTimes");
        }
        // The list is refilled with empty stacks before reading, so a slot missing from the tag
        // ends up empty instead of keeping its old item.
        this.items = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(parentNBTTagCompound, this.items);
    }


    /**
     * Counts only the ticks on which items or mobs were nearby; it is not saved, so it starts
     * again after a reload.
     */
    int tickNum = 0;

    @Override
    public void func_73660_a() {
        // Without a world there is no position to search, so nothing happens.
        if (!this.func_145830_o()) {
            return;
        }
        final World world = this.func_145831_w();
        // Only the server runs rituals; clients get the result through the sync methods.
        if (world.field_72995_K) {
            return;
        }
        final ServerWorld serverWorld = (ServerWorld) world;

        // An altar that is not blessed does nothing at all, including not advancing the counter.
        if (this.isLoaded() == false) {
            return;
        }

        //if the first slot is occupied.
        if (!this.items.isEmpty() && !this.items.get(0).func_77973_b().getRegistryName().equals(Blocks.field_150350_a.getRegistryName())) {
            // The block's box grows by 3 in every direction, giving a 7×7×7 search area; both
            // lists are handed to the finder.
            List<ItemEntity> nearbyItems = serverWorld.func_217357_a(ItemEntity.class, new AxisAlignedBB(this.field_174879_c).func_186662_g(3.0D));
            List<MobEntity> nearbyMobs = serverWorld.func_217357_a(MobEntity.class, new AxisAlignedBB(this.field_174879_c).func_186662_g(3.0D));
            // Returning here leaves tickNum unchanged, so an empty surrounding pauses the
            // countdown rather than resetting it.
            if (nearbyItems.isEmpty() && nearbyMobs.isEmpty())
                {return;}
            //attempt to figure out the magic.
            this.tickNum++;
            // The counter resets before the finder runs, so a failed attempt waits another 60
            // counted ticks before the next try.
            if (this.tickNum < 60) {return;}
            this.tickNum = 0;
            // The finder may already have used up items or killed mobs; even so, only a non-empty
            // result changes the altar.
            ItemStack result = turtleRitualFinder(nearbyItems, nearbyMobs, this.func_190576_q().get(0), serverWorld);
            //create some output and make the noises.
            if (result.func_190926_b() == false) {
                // The result goes in through the slot setter so the change is marked and synced.
                // The blessing is then cleared, here and on the block, and the altar must be fed
                // again.
                this.func_70299_a(0, result);
                setFedTimes(0, 0);
                setLoaded(0);
                TurtleAltar.emptyFedTimes(world, this.field_174879_c);
                serverWorld.func_184133_a(null, this.field_174879_c, SoundEvents.field_187802_ec, SoundCategory.BLOCKS, 1.0F, 1.0F);
                // Spawns one particle two blocks above the block centre, with no spread and zero
                // speed.
                serverWorld.func_195598_a(ParticleTypes.field_197627_t, this.func_174877_v().func_177958_n() + 0.5D, this.func_174877_v().func_177956_o() + 2.0D, this.func_174877_v().func_177952_p() + 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }
            return;
        } else {
            return;
        }
    }

    //===============================
    //ALL THE MAGIC HAPPENS HERE
    //===============================
    //increase loaded to enable higher level recipies.
    //loaded == 0, nothing should happen at all.
    public ItemStack turtleRitualFinder(List<ItemEntity> items, List<MobEntity> mobs, ItemStack itemInAltar, World w) {
        // Recipes match on the registry name of the slot item. They are tried from top to bottom,
        // and the first that succeeds returns. A recipe whose ingredients are missing falls
        // through to the next, so a slot item can match several recipes.
        ResourceLocation itemInAltarName = itemInAltar.func_77973_b().getRegistryName();
        boolean worked = false;
        List<ResourceLocation> materials = new ArrayList<>();
        //Level 1 always available REQUIREMENTS: none
        if (itemInAltarName.equals(ItemInit.OYSTER.getId())) {
            // Needs 10 of one material in total across the nearby item entities. getBasicRitual
            // only checks, and removeBasicRitual, called with the same arguments, then takes them
            // away.
            worked = getBasicRitual(itemInAltar, Items.field_196128_bn.getRegistryName(), items, 10);
            if (worked == true) {
                removeBasicRitual(itemInAltar, Items.field_196128_bn.getRegistryName(), items, 10);
                return new ItemStack(ItemInit.BEWITCHED_SHELL.get());
            }
        }
        //Indestructible pearl
        if (itemInAltarName.equals(ItemInit.EMPTY_PEARL.getId())) {
            materials = new ArrayList<>();
            materials.add(Items.field_221655_bP.getRegistryName());
            materials.add(Items.field_151045_i.getRegistryName());
            materials.add(ItemInit.FOB.get().getRegistryName());
            materials.add(ItemInit.IMPROVED_SCUTE.get().getRegistryName());
            // Needs at least one nearby entity for each listed material; getMultipleItemRitual
            // also takes the materials away when it succeeds.
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                return new ItemStack(ItemInit.INDESTRUCTIBLE_PEARL.get());
            }
        }
        //level 1 wand
        if (itemInAltarName.equals(ItemInit.TURTLEMANCER_WAND.getId())) {
            materials = new ArrayList<>();
            materials.add(ItemInit.INDESTRUCTIBLE_PEARL.get().getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                return new ItemStack(ItemInit.ADVANCED_WAND.get());
            }
        }
        //level 1 evil wand
        if (itemInAltarName.equals(ItemInit.DARK_TURTLEMANCER_WAND.getId())) {
            materials = new ArrayList<>();
            materials.add(ItemInit.INDESTRUCTIBLE_PEARL.get().getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                return new ItemStack(ItemInit.DARK_ADVANCED_WAND.get());
            }
        }
        //You can do these enchantments at a level 1 altar.
        //level 4 enchantment from feathers and a chicken sacrifice
        if ((itemInAltar.canApplyAtEnchantingTable(Enchantments.field_180309_e) || itemInAltarName.equals(Items.field_151122_aG.getRegistryName()) ) && EnchantmentHelper.func_82781_a(itemInAltar).get(Enchantments.field_180309_e) == null) {
            worked = getBasicRitual(itemInAltar, Items.field_151008_G.getRegistryName(), items, 30);
            if (worked == true) {
                for (final MobEntity m : mobs) {
                    if (m instanceof ChickenEntity) {
                        m.func_70606_j(0.0f);
                        removeBasicRitual(itemInAltar, Items.field_151008_G.getRegistryName(), items, 30);
                        if (itemInAltarName.equals(Items.field_151122_aG.getRegistryName()))
                            {itemInAltar = new ItemStack(Items.field_151134_bR);
                                EnchantedBookItem.func_92115_a(itemInAltar, new EnchantmentData(Enchantments.field_180309_e, 4));}
                        else {itemInAltar.func_77966_a(Enchantments.field_180309_e, 4);}

                        return itemInAltar;
                    }
                }
            }
        }
        //Human pearl to evil human pearl
        if (itemInAltarName.equals(ItemInit.HUMAN_PEARL.getId())) {
            materials = new ArrayList<>();
            materials.add(Items.field_151166_bC.getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                return  new ItemStack(ItemInit.EVIL_HUMAN_PEARL.get());
            }
        }
        //Potions
        if (PotionUtils.func_185191_c(itemInAltar) != Potions.field_185229_a) {
            Potion p = PotionUtils.func_185191_c(itemInAltar);
            worked = getBasicRitual(itemInAltar, Items.field_151032_g.getRegistryName(), items, 20);
            if (worked == true) {
                removeBasicRitual(itemInAltar, Items.field_151032_g.getRegistryName(), items, 20);

                return PotionUtils.func_185184_a(new ItemStack(Items.field_185167_i, 20),
                        p.func_185170_a());
            }
        }
        //ESSENCE RITUALS
        //Turtle
        if (itemInAltarName.equals(ItemInit.TURTLE_ESSENCE.getId())) {
            materials = new ArrayList<>();
            materials.add(ItemInit.BLESSED_PEARL.getId());
            materials.add(Items.field_221739_dF.getRegistryName());
            materials.add(ItemInit.FOB.getId());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                //=================== ACTUALLY SPAWN THE THING!
                TurtleEntity turtleentity = EntityType.field_203099_aq.func_200721_a(w);
                // The spawned turtle gets a negative age, its home is set to the altar, and it is
                // placed at x+0.5, z+0.3 of the block corner.
                turtleentity.func_70873_a(-5000);
                turtleentity.func_203011_g(this.field_174879_c);
                turtleentity.func_70012_b(field_174879_c.func_177958_n()+.3D+.2D, field_174879_c.func_177956_o(), field_174879_c.func_177952_p()+.3D, 0.0F, 0.0F);
                w.func_217376_c(turtleentity);
                return new ItemStack(Items.field_151069_bo);
            }
        }

        //Magma Turtle
        if (itemInAltarName.equals(ItemInit.TURTLE_ESSENCE.getId())) {
            materials = new ArrayList<>();
            materials.add(ItemInit.CURSED_PEARL.getId());
            materials.add(Items.field_221858_em.getRegistryName());
            materials.add(ItemInit.IMPROVED_MAGMA_SCUTE.getId());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                //=================== ACTUALLY SPAWN THE THING!
                MagmaTurtleEntity turtleentity = EntityTypeInit.MAGMA_TURTLE.get().func_200721_a(w);
                turtleentity.func_70873_a(-5000);
                turtleentity.setHome(this.field_174879_c);
                turtleentity.func_70012_b(field_174879_c.func_177958_n()+.3D+.2D, field_174879_c.func_177956_o(), field_174879_c.func_177952_p()+.3D, 0.0F, 0.0F);
                w.func_217376_c(turtleentity);
                return new ItemStack(Items.field_151069_bo);
            }
        }

        //Human
        if (itemInAltarName.equals(ItemInit.HUMAN_ESSENCE.getId())) {
            materials = new ArrayList<>();
            materials.add(Items.field_221824_dv.getRegistryName());
            materials.add(Items.field_222089_ms.getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                final WitchEntity e = EntityType.field_200759_ay.func_200721_a(w);
                e.func_70012_b(this.field_174879_c.func_177958_n() + 0.3 + 0.4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 0.3, 0.0f, 0.0f);
                w.func_217376_c(e);
                return new ItemStack(Items.field_151069_bo);
            }
        }
        //Slime
        if (itemInAltarName.equals(ItemInit.TURTLE_ESSENCE.getId())) {
            materials = new ArrayList<>();
            materials.add(Items.field_226638_pX_.getRegistryName());
            materials.add(Items.field_221816_dr.getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                final SlimeEntity e = EntityType.field_200743_ai.func_200721_a(w);
                e.func_70012_b(this.field_174879_c.func_177958_n() + 0.3 + 0.4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 0.3, 0.0f, 0.0f);
                w.func_217376_c(e);
                return new ItemStack(Items.field_151069_bo);
            }
        }
        //Enderman Essence
        if (itemInAltarName.equals(ItemInit.ENDERMAN_ESSENCE.getId())) {
            materials = new ArrayList<>();
            materials.add(ItemInit.BEWITCHED_SHELL.getId());
            materials.add(Items.field_221659_bR.getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                final ShulkerEntity e = EntityType.field_200738_ad.func_200721_a(w);
                e.func_70012_b(this.field_174879_c.func_177958_n() + 0.3 + 0.4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 0.3, 0.0f, 0.0f);
                w.func_217376_c(e);
                return new ItemStack(Items.field_151069_bo);
            }
        }
        //Animal Essence
        if (itemInAltarName.equals(ItemInit.ANIMAL_ESSENCE.getId())) {
            // Needs one of a material and a horse in range. The horse's health is set to 0 and the
            // material is taken before a skeleton horse is spawned.
            worked = getBasicRitual(itemInAltar, Items.field_196182_dv.getRegistryName(), items, 1);
            if (worked == true) {
                for (final MobEntity m : mobs) {
                    if (m instanceof HorseEntity) {
                        m.func_70606_j(0.0f);
                        removeBasicRitual(itemInAltar, Items.field_196182_dv.getRegistryName(), items, 1);
                        final SkeletonHorseEntity e = EntityType.field_200742_ah.func_200721_a(w);
                        e.func_110234_j(true);
                        e.func_70012_b(this.field_174879_c.func_177958_n() + 0.3 + 0.4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 0.3, 0.0f, 0.0f);
                        w.func_217376_c(e);
                        return new ItemStack(Items.field_151069_bo);
                    }
                }
            }
        }
        //Water Creature Essence
        if (itemInAltarName.equals(ItemInit.WATER_CREATURE_ESSENCE.getId())) {
            materials = new ArrayList<>();
            materials.add(Items.field_221965_hO.getRegistryName());
            materials.add(Items.field_221967_hP.getRegistryName());
            materials.add(Items.field_221654_ao.getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                final GuardianEntity e = EntityType.field_200761_A.func_200721_a(w);
                e.func_70012_b(this.field_174879_c.func_177958_n() + 0.3 + 0.4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 0.3, 0.0f, 0.0f);
                w.func_217376_c(e);
                return new ItemStack(Items.field_151069_bo);
            }
        }


        //Undead Essence
        if (itemInAltarName.equals(ItemInit.UNDEAD_ESSENCE.getId())) {
            materials = new ArrayList<>();
            materials.add(Items.field_234797_rz_.getRegistryName());
            materials.add(Items.field_151059_bz.getRegistryName());
            worked = getMultipleItemRitual(itemInAltar, materials, items);
            if (worked == true) {
                final GhastEntity e = EntityType.field_200811_y.func_200721_a(w);
                e.func_70012_b(this.field_174879_c.func_177958_n() + 0.3 + 0.4, this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p() + 0.3, 0.0f, 0.0f);
                w.func_217376_c(e);
                return new ItemStack(Items.field_151069_bo);
            }
        }


        //Recipes that need a level 2 altar.
        if (loaded == 2) {
            //Nether star of forgiveness
            if (itemInAltarName.equals(Items.field_151156_bN.getRegistryName())) {
                materials = new ArrayList<>();
                materials.add(Items.field_151073_bk.getRegistryName());
                worked = getMultipleItemRitual(itemInAltar, materials, items);
                if (worked == true) {
                    return new ItemStack(ItemInit.NETHER_STAR_OF_FORGIVENESS.get());
                }
            }

            //Turtle, baby turtles. Only adult turtles are used.
            if (itemInAltarName.equals(ItemInit.FOB.getId())) {
                // Only adult turtles (age 0 or more) qualify. The first one found has its health
                // set to 0 and a newly spawned young turtle replaces it. No dropped items are
                // used; the slot item becomes 1 to 3 of another item, chosen through CoreUtil.
                for (final MobEntity m : mobs) {
                    if (m instanceof TurtleEntity && ((TurtleEntity)m).func_70874_b() >= 0) {
                        m.func_70606_j(0.0f);
                        final TurtleEntity turtleentity = EntityType.field_203099_aq.func_200721_a(w);
                        turtleentity.func_70873_a(-24000);
                        turtleentity.func_203011_g(this.field_174879_c);
                        turtleentity.func_70012_b(field_174879_c.func_177958_n()+.3D+.2D, field_174879_c.func_177956_o(), field_174879_c.func_177952_p()+.3D, 0.0F, 0.0F);
                        w.func_217376_c(turtleentity);
                        itemInAltar = new ItemStack(Items.field_203183_eM, CoreUtil.getRandomIntInRange(1, 3));
                        return itemInAltar;
                    }
                }
            }

            if (itemInAltarName.equals(Items.field_196182_dv.getRegistryName())) {
                // Needs one cursed pearl nearby and an adult turtle in range; the pearl is taken
                // only once such a turtle is found.
                worked = getBasicRitual(itemInAltar, ItemInit.CURSED_PEARL.getId(), items, 1);
                if (worked == true) {
                    for (final MobEntity m : mobs) {
                        if (m instanceof TurtleEntity && ((TurtleEntity)m).func_70874_b() >= 0) {
                            m.func_70606_j(0.0f);
                            removeBasicRitual(itemInAltar, ItemInit.CURSED_PEARL.getId(), items, 1);
                            itemInAltar = new ItemStack(Items.field_196183_dw);
                            return itemInAltar;
                        }
                    }
                }
            }

            // Level-3 enchantment paid for with one indestructible pearl; a book becomes an
            // enchanted book, any other item is enchanted in place.
            if ((itemInAltar.canApplyAtEnchantingTable(Enchantments.field_92091_k) || itemInAltarName.equals(Items.field_151122_aG.getRegistryName()) ) && EnchantmentHelper.func_82781_a(itemInAltar).get(Enchantments.field_92091_k) == null) {
                worked = getBasicRitual(itemInAltar, ItemInit.INDESTRUCTIBLE_PEARL.getId(), items, 1);
                if (worked == true) {
                    removeBasicRitual(itemInAltar, ItemInit.INDESTRUCTIBLE_PEARL.getId(), items, 1);
                    if (itemInAltarName.equals(Items.field_151122_aG.getRegistryName()))
                        {itemInAltar = new ItemStack(Items.field_151134_bR);
                            EnchantedBookItem.func_92115_a(itemInAltar, new EnchantmentData(Enchantments.field_92091_k, 3));}
                    else {itemInAltar.func_77966_a(Enchantments.field_92091_k, 3);}
                    return itemInAltar;
                }
            }

            if (itemInAltarName.equals(Items.field_205158_fa.getRegistryName())) {
                // This slot item gives a magma heart at level 2 and a bracelet at level 1 (further
                // down), with different materials and counts.
                worked = getBasicRitual(itemInAltar, Items.field_221958_gk.getRegistryName(), items, 15);
                if (worked == true) {
                    removeBasicRitual(itemInAltar, Items.field_221958_gk.getRegistryName(), items, 15);
                    return new ItemStack(ItemInit.MAGMA_HEART.get());
                }
            }
        }

        //Recipes that need a level 1 altar.
        if (loaded == 1) {
            //level 3 enchantment from an indestructible pearl
            if ( (itemInAltar.canApplyAtEnchantingTable(Enchantments.field_185307_s) || itemInAltarName.equals(Items.field_151122_aG.getRegistryName()) ) && EnchantmentHelper.func_82781_a(itemInAltar).get(Enchantments.field_185307_s) == null) {
                // Checked only when loaded is exactly 1: a level-3 enchantment costing one
                // indestructible pearl.
                worked = getBasicRitual(itemInAltar, ItemInit.INDESTRUCTIBLE_PEARL.getId(), items, 1);
                if (worked == true) {
                    removeBasicRitual(itemInAltar, ItemInit.INDESTRUCTIBLE_PEARL.getId(), items, 1);
                    if (itemInAltarName.equals(Items.field_151122_aG.getRegistryName()))
                        {itemInAltar = new ItemStack(Items.field_151134_bR);
                            EnchantedBookItem.func_92115_a(itemInAltar, new EnchantmentData(Enchantments.field_185307_s, 3));}
                    else {itemInAltar.func_77966_a(Enchantments.field_185307_s, 3);}
                    return itemInAltar;
                }
            }

            if (itemInAltarName.equals(Items.field_151048_u.getRegistryName())) {
                materials = new ArrayList<>();
                materials.add(Items.field_221944_gd.getRegistryName());
                materials.add(Items.field_221646_ak.getRegistryName());
                materials.add(Items.field_221883_fZ.getRegistryName());
                // Needs one each of three materials; the sword-slot item is replaced by a new
                // single stack.
                worked = getMultipleItemRitual(itemInAltar, materials, items);
                if (worked == true) {
                    return new ItemStack(Items.field_203184_eO);
                }
            }

            if (itemInAltarName.equals(Items.field_205158_fa.getRegistryName())) {
                worked = getBasicRitual(itemInAltar, Items.field_151043_k.getRegistryName(), items, 6);
                if (worked == true) {
                    removeBasicRitual(itemInAltar, Items.field_151043_k.getRegistryName(), items, 6);
                    return new ItemStack(ItemInit.HEART_OF_THE_SEA_BRACELET.get());
                }
            }

            if ( (itemInAltar.canApplyAtEnchantingTable(EnchantmentInit.TURTLES_AQUA_AFFINITY.get()) || itemInAltarName.equals(Items.field_151122_aG.getRegistryName()) )
                    && EnchantmentHelper.func_82781_a(itemInAltar).get(EnchantmentInit.TURTLES_AQUA_AFFINITY.get()) == null) {
                // Needs 5 improved scutes and adds the mod's own enchantment at level 1; a book
                // again becomes an enchanted book.
                worked = getBasicRitual(itemInAltar, ItemInit.IMPROVED_SCUTE.getId(), items, 5);
                if (worked == true) {
                    removeBasicRitual(itemInAltar, ItemInit.IMPROVED_SCUTE.getId(), items, 5);
                    if (itemInAltarName.equals(Items.field_151122_aG.getRegistryName()))
                        {itemInAltar = new ItemStack(Items.field_151134_bR);
                            EnchantedBookItem.func_92115_a(itemInAltar, new EnchantmentData(EnchantmentInit.TURTLES_AQUA_AFFINITY.get(), 1));}
                    else {itemInAltar.func_77966_a(EnchantmentInit.TURTLES_AQUA_AFFINITY.get(), 1);}
                    return itemInAltar;
                }
            }
        }

        //repair damaged items with redstone
        if (itemInAltar.func_77951_h() && CommonConfig.redstone_repair_value.get() > 0) {
            worked = getRepairRitual(itemInAltar, Items.field_151137_ax.getRegistryName(), items);
            if (worked == true) {
                // The repaired stack is returned as is; the tick stores it back and clears the
                // blessing like any other result.
                return itemInAltar;
            }
        }
        // The empty stack means no recipe matched, so the tick leaves the slot and the blessing
        // unchanged.
        return ItemStack.field_190927_a;
    }

    private static boolean getMultipleItemRitual(ItemStack itemInAltar, List<ResourceLocation> materials, List<ItemEntity> items) {
        // Works on a copy so that matches can be struck off without changing the caller's list.
        // Each entity strikes at most one entry, so a material listed twice needs two entities.
        List<ResourceLocation> materialsCopy = new ArrayList<>();
        materialsCopy.addAll(materials);
        for (final ItemEntity i : items) {
            final ResourceLocation in = i.func_92059_d().func_77973_b().getRegistryName();
            if (materialsCopy.contains(in)) {
                materialsCopy.remove(in);
            }
        }
        // Every listed material has been matched by some entity.
        if (materialsCopy.size() == 0) {
            //remove all the items in the list
            for (final ItemEntity i : items) {
                final ResourceLocation in = i.func_92059_d().func_77973_b().getRegistryName();
                if (materials.contains(in)) {
                    // Every entity whose item is in the list loses one, even if several entities
                    // hold the same material. For materials [A, B] and entities A×3, A×2, B×1, the
                    // result is A×2, A×1, B×0.
                    i.func_92059_d().func_190920_e(i.func_92059_d().func_190916_E() -1);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Takes exactly count items of one material, using the same search as getBasicRitual, so it
     * should run only after that check succeeded.
     */
    private static void removeBasicRitual (ItemStack itemInAltar, ResourceLocation materialName, List<ItemEntity> items, int count) {
        int currentCount = 0;
        int totalCount = 0;
        List<ItemEntity> currentItems = new ArrayList<>();
        for (final ItemEntity i : items) {
            if (i.func_92059_d().func_77973_b().getRegistryName().equals(materialName)) {
                currentCount = 0;
                // Effectively asks whether this single stack holds count or more; if so, the whole
                // cost comes from it.
                for (int n = 0; n < i.func_92059_d().func_190916_E(); n++) {
                    currentCount++;
                    if (currentCount >= count) {
                        i.func_92059_d().func_190920_e(i.func_92059_d().func_190916_E() - count);
                        return;
                    }
                }
                currentItems.add(i);
                totalCount = totalCount + currentCount;
                // Once the stacks seen so far add up to count, they are drained in the order they
                // were found. For count 10 with stacks of 4, 3 and 5: it takes 4, then 3, then 3
                // of the 5, leaving 2.
                if (totalCount >= count) {
                    int itemCount = 0;
                    for (final ItemEntity a : currentItems) {
                        if (count > 0)
                            {itemCount = Math.min(count, a.func_92059_d().func_190916_E());}
                        else
                            {continue;}
                        count = count - itemCount;
                        a.func_92059_d().func_190920_e(a.func_92059_d().func_190916_E() - itemCount);

                        if (count <=0) //if we have consumed enough, return, otherwise, go onto the next one.
                            {return;}
                    }
                }
            }
        }
    }

    /**
     * Returns true when one matching entity holds count or more, or when the matching stacks seen
     * so far add up to count. Nothing is changed; removeBasicRitual does the taking.
     */
    private static boolean getBasicRitual (ItemStack itemInAltar, ResourceLocation materialName, List<ItemEntity> items, int count) {
        int currentCount = 0;
        int totalCount = 0;
        List<ItemEntity> currentItems = new ArrayList<>();
        for (final ItemEntity i : items) {
            if (i.func_92059_d().func_77973_b().getRegistryName().equals(materialName)) {
                currentCount = 0;
                // Counts this stack up to count; a single stack that is large enough decides at
                // once.
                for (int n = 0; n < i.func_92059_d().func_190916_E(); n++) {
                    currentCount++;
                    if (currentCount >= count) {
                        return true;
                    }
                }
                currentItems.add(i);
                totalCount = totalCount + currentCount;
                if (totalCount >= count) {
                    int itemCount = 0;
                    // Because totalCount is the sum of the collected stacks, taking their sizes
                    // away in turn reaches zero at the last one. For count 10 with stacks of 4, 3
                    // and 5, the sum is 12 and the result is true.
                    for (final ItemEntity a : currentItems) {
                        if (totalCount > 0)
                        {itemCount = a.func_92059_d().func_190916_E();}
                        else
                        {continue;}
                        totalCount = totalCount - itemCount;
                        if (totalCount <=0) //if we have enough, return, otherwise, go onto the next one.
                            {return true;}
                    }
                }
            }
        }
        return false;
    }

    private static boolean getRepairRitual (ItemStack itemInAltar, ResourceLocation materialName, List<ItemEntity> items) {
        // Each matching item repairs repairQ points of damage; callers ensure the value is
        // positive before calling.
        int repairQ = CommonConfig.redstone_repair_value.get();
        boolean atLeastOne = false;
        for (final ItemEntity i : items) {
            // Checked before each entity, so once an earlier stack has fully repaired the item,
            // the remaining entities are left alone.
            if (!itemInAltar.func_77951_h())
                {return true;}
            if (i.func_92059_d().func_77973_b().getRegistryName().equals(materialName)) {
                atLeastOne = true;
                // Needs more items than damage / repairQ (integer division). With damage 95 and
                // repairQ 10, that quotient is 9: a stack of 12 loses 9, keeps 3, and the damage
                // is set to 0.
                if (i.func_92059_d().func_190916_E() > ( (itemInAltar.func_77952_i() / repairQ) )) {
                    Turtlemancy.LOGGER.info("ONE SHOT");
                    i.func_92059_d().func_190920_e( (i.func_92059_d().func_190916_E() - (itemInAltar.func_77952_i() / repairQ) ) );
                    itemInAltar.func_196085_b(0);
                } else {
                    Turtlemancy.LOGGER.info("MULTIPLE SHOT");
                    // Otherwise the whole stack is used. With damage 95, repairQ 10 and a stack of
                    // 5, the damage drops to 45 and the stack to 0, and the next matching entity
                    // continues the repair.
                    itemInAltar.func_196085_b(itemInAltar.func_77952_i() - (repairQ * i.func_92059_d().func_190916_E()) );
                    i.func_92059_d().func_190920_e(0);
                }

            }
        }
        // True if any matching material was found, even when the damage is only partly repaired.
        return atLeastOne;
    }


}
