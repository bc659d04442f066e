/*
 * A boat entity with its own entity type, its own returned item and a synced turtle boat type. The
 * type is kept as an enum ordinal in a data slot, written to NBT by name under "TurtleType" and
 * read back through byName. Both lookups fall back to SCUTE on unknown input. Spawning uses
 * Forge's packet, so the client builds the boat through the FMLPlayMessages constructor.
 */
package com.github.ixrivik.turtlemancy.common.entities;

import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A boat made of turtle scutes. It rides like any boat; when it breaks it drops the turtle boat
 * item instead of a wooden boat.
 */
public class TurtleBoatEntity extends BoatEntity {
    /**
     * Holds TurtleBoatType ordinals; func_70088_a registers it with SCUTE as its default.
     */
    private static final DataParameter<Integer> TURTLE_BOAT_TYPE = EntityDataManager.func_187226_a(TurtleBoatEntity.class, DataSerializers.field_187192_b);

    public TurtleBoatEntity(EntityType<? extends BoatEntity> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    /**
     * Used by the TurtleBoat item: the boat appears at x, y, z with no motion.
     */
    public TurtleBoatEntity(World worldIn, double x, double y, double z) {
        this(EntityTypeInit.TURTLE_BOAT.get(), worldIn);
        this.func_70107_b(x, y, z);
    }

    public TurtleBoatEntity(FMLPlayMessages.SpawnEntity packet, World worldIn) {
        // The packet is not read; the boat type arrives through the synced slot.
        this(EntityTypeInit.TURTLE_BOAT.get(), worldIn);
    }

    @Override
    protected void func_70088_a() {
        // The boat's own data slots are registered first, then this one.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(TURTLE_BOAT_TYPE, TurtleBoatType.SCUTE.ordinal());
    }

    public void setTurtleBoatType(TurtleBoatType type) {
        this.field_70180_af.func_187227_b(TURTLE_BOAT_TYPE, type.ordinal());
    }

    public TurtleBoatType getTurtleBoatType() {
        // An ordinal out of range comes back as SCUTE through byId.
        return TurtleBoatType.byId(this.field_70180_af.func_187225_a(TURTLE_BOAT_TYPE));
    }

    /**
     * The item given back when the boat is broken.
     */
    @Override
    public Item func_184455_j() {
        return ItemInit.TURTLE_BOAT.get();
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Stored by name rather than ordinal, so a saved type does not depend on the order of the
        // constants.
        compound.func_74778_a("TurtleType", this.getTurtleBoatType().getName());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Saved data without the key keeps the SCUTE default.
        if (compound.func_74764_b("TurtleType")) {
            this.setTurtleBoatType(TurtleBoatType.byName(compound.func_74779_i("TurtleType")));
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public enum TurtleBoatType {
        SCUTE("scute");

        private final String name;

        TurtleBoatType(String nameIn) {
            this.name = nameIn;
        }

        public String getName() {
            return this.name;
        }

        public static TurtleBoatType byId(int id) {
            TurtleBoatType[] types = values();
            // Example: with SCUTE the only constant, id 0 gives SCUTE, and so do id 5 and id -1.
            return id < 0 || id >= types.length ? SCUTE : types[id];
        }

        public static TurtleBoatType byName(String nameIn) {
            for (TurtleBoatType type : values()) {
                if (type.getName().equals(nameIn)) {
                    return type;
                }
            }
            // An unknown or null name matches nothing and gives SCUTE.
            return SCUTE;
        }
    }
}
