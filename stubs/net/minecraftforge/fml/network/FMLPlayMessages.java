// Stand-in for Forge's FMLPlayMessages.SpawnEntity: what a client needs to create a modded entity (never sent for real).
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class FMLPlayMessages {
    public static class SpawnEntity implements IPacket<INetHandler> {
        private Entity entity;
        private String typeId;
        private int entityId;
        private double posX;
        private double posY;
        private double posZ;

        public SpawnEntity() {
        }

        public SpawnEntity(Entity entity) {
            this.entity = entity;
            this.typeId = String.valueOf(entity.func_200600_R().getRegistryName());
            this.entityId = entity.func_145782_y();
            this.posX = entity.func_226277_ct_();
            this.posY = entity.func_226278_cu_();
            this.posZ = entity.func_226281_cx_();
        }

        @Override
        public void func_148840_b(PacketBuffer buf) {
            // Only the type name, id and position are written; Forge's message also carries the
            // UUID, rotation, velocity and extra spawn data.
            buf.func_180714_a(typeId);
            buf.func_150787_b(entityId);
            buf.writeDouble(posX).writeDouble(posY).writeDouble(posZ);
        }

        @Override
        public void func_148837_a(PacketBuffer buf) {
            typeId = buf.func_150789_c(32767);
            entityId = buf.func_150792_a();
            posX = buf.readDouble();
            posY = buf.readDouble();
            posZ = buf.readDouble();
        }

    }
}
