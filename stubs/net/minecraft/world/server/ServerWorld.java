// Stand-in for Minecraft's ServerWorld: the server-side world, with scheduled and on-demand random ticks, particles and placed structures.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class ServerWorld extends World implements IServerWorld {
    private final MinecraftServer server;
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider(this, new ChunkGenerator());
    private final ITickList<Block> blockTicks = new BlockTicks();

    public ServerWorld(MinecraftServer server) {
        super(false);
        this.server = server;
        server.addWorld(this);
    }

    // A world with a server of its own.
    public ServerWorld() {
        super(false);
        this.server = new MinecraftServer(this);
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    @Override
    public ServerWorld func_201672_e() { return this; }

    public ServerChunkProvider func_72863_F() { return chunkProvider; }

    public ITickList<Block> func_205220_G_() { return blockTicks; }

    @Override
    public boolean func_217376_c(Entity entity) {
        super.func_217376_c(entity);
        if (entity instanceof ServerPlayerEntity) server.func_184103_al().addPlayer((ServerPlayerEntity) entity);
        // Always true here, whereas Minecraft's addEntity returns false for an entity already
        // removed or whose UUID is already in the world.
        return true;
    }

    @Override
    public List<ServerPlayerEntity> func_217369_A() {
        List<ServerPlayerEntity> out = new ArrayList<>();
        for (Entity e : entities.values()) if (e instanceof ServerPlayerEntity && !e.field_70128_L) out.add((ServerPlayerEntity) e);
        return out;
    }

    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        spawnedParticles.add(new SpawnedParticle(type, x, y, z, count));
        // Returns count here, whereas Minecraft returns how many players the particle packet was
        // sent to.
        return count;
    }

    // Gives the block at pos one random tick if it takes them; returns whether it did.
    public boolean randomTick(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        if (!state.func_204519_t()) return false;
        state.func_227034_b_(this, new BlockPos(pos), field_73012_v);
        return true;
    }

    @Override
    protected void runScheduledTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick t = it.next();
            if (t.due <= gameTime) { due.add(t); it.remove(); }
        }
        for (ScheduledTick t : due) {
            BlockState state = func_180495_p(t.pos);
            if (state.func_203425_a(t.block)) state.func_227033_a_(this, t.pos, field_73012_v);
        }
    }

    private final class BlockTicks implements ITickList<Block> {
        @Override
        public boolean func_205359_a(BlockPos pos, Block block) {
            for (ScheduledTick t : scheduledTicks) if (t.pos.equals(pos) && t.block == block) return true;
            return false;
        }

        @Override
        public void func_205360_a(BlockPos pos, Block block, int delay) {
            if (!func_205359_a(pos, block)) scheduledTicks.add(new ScheduledTick(new BlockPos(pos), block, gameTime + delay));
        }

        @Override
        public boolean func_205361_b(BlockPos pos, Block block) { return func_205359_a(pos, block); }
    }
}
