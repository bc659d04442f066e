// Stand-in for Minecraft's World: keeps blocks (absent = air), tile entities, entities, scheduled ticks, rain, biomes, and records sounds, particles, events and explosions.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.Biome;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, Biome> biomes = new HashMap<>();
    private Biome defaultBiome = new Biome(Biome.Category.PLAINS);
    private final Set<BlockPos> rainPositions = new HashSet<>();
    private boolean raining;
    protected long gameTime;
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<SpawnedParticle> spawnedParticles = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    protected World(boolean isRemote) { this.field_72995_K = isRemote; }

    // ---- blocks and tile entities ----

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState s = blocks.get(pos.func_185334_h());
        return s != null ? s : Blocks.field_150350_a.func_176223_P();
    }

    // Stores the state, lets the old block react (onReplaced, which removes its tile entity), adds the new block's tile
    // entity where none is left, then lets the new block react (onBlockAdded).
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Positions outside the build height are accepted and flags is otherwise ignored, unlike
        // Minecraft, which rejects such positions and uses flags to notify neighbours and clients.
        BlockPos key = new BlockPos(pos);
        BlockState old = func_180495_p(key);
        if (old.equals(state)) return false;
        if (state.func_196958_f()) blocks.remove(key); else blocks.put(key, state);
        // isMoving is always false here, while Minecraft sets it from flag bit 64.
        old.func_196947_b(this, key, state, false);
        if (old.func_177230_c() != state.func_177230_c()) {
            if (state.hasTileEntity() && func_175625_s(key) == null) {
                TileEntity te = state.createTileEntity(this);
                if (te != null) func_175690_a(key, te);
            }
        } else {
            TileEntity te = tileEntities.get(key);
            if (te != null) te.func_145836_u();
        }
        if (!field_72995_K) state.func_215705_a(this, key, old, false);
        return true;
    }

    @Override
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always leaves air, unlike Minecraft, which leaves the removed block's fluid, such as
        // water, in its place.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
    }

    @Override
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) { return func_225521_a_(pos, dropBlock, null); }

    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity breaker) {
        BlockState state = func_180495_p(pos);
        if (state.func_196958_f()) return false;
        func_217379_c(2001, pos, Block.func_196246_j(state));
        if (dropBlock) Block.func_220054_a(state, this, pos, func_175625_s(pos), breaker, null);
        // Also always air here, while Minecraft keeps the block's fluid when it destroys a block.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tileEntities.get(pos.func_185334_h());
        return te == null || te.func_145837_r() ? null : te;
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        BlockPos key = new BlockPos(pos);
        if (te == null) { func_175713_t(key); return; }
        TileEntity old = tileEntities.put(key, te);
        if (old != null && old != te) old.func_145843_s();
        te.func_226984_a_(this, key);
        te.func_145829_t();
        te.onLoad();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos.func_185334_h());
        if (te != null) te.func_145843_s();
    }

    @Override
    public FluidState func_204610_c(BlockPos pos) { return func_180495_p(pos).func_204520_s(); }

    /**
     * No-op here; on a server Minecraft sends the change to clients, and on a client it redraws
     * the block.
     */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
    /**
     * No-op here; Minecraft updates comparators beside the block.
     */
    public void func_175666_e(BlockPos pos, Block block) { }
    /**
     * Every area counts as loaded here, unlike Minecraft, which checks that the chunks are loaded.
     */
    public boolean func_217344_a(int x1, int y1, int z1, int x2, int y2, int z2) { return true; }

    // True when no block's collision shape overlaps the box.
    public boolean func_226665_a__(@Nullable Entity entity, AxisAlignedBB box) { return noCollision(entity, box, null); }

    // The same, leaving out block shapes that already overlap `inside` (an entity stuck in a block can still land).
    public boolean noCollision(@Nullable Entity entity, AxisAlignedBB box, @Nullable AxisAlignedBB inside) {
        // Only block shapes count here; Minecraft's check also counts solid entity hitboxes.
        ISelectionContext sel = ISelectionContext.func_216374_a(entity);
        int x1 = MathHelper.func_76128_c(box.field_72340_a), y1 = MathHelper.func_76128_c(box.field_72338_b), z1 = MathHelper.func_76128_c(box.field_72339_c);
        int x2 = MathHelper.func_76128_c(box.field_72336_d), y2 = MathHelper.func_76128_c(box.field_72337_e), z2 = MathHelper.func_76128_c(box.field_72334_f);
        for (int x = x1; x <= x2; x++) for (int y = y1; y <= y2; y++) for (int z = z1; z <= z2; z++) {
            BlockPos p = new BlockPos(x, y, z);
            for (AxisAlignedBB b : func_180495_p(p).func_215685_b(this, p, sel).func_197756_d())
                if (b.func_186670_a(p).func_72326_a(box) && (inside == null || !b.func_186670_a(p).func_72326_a(inside))) return false;
        }
        return true;
    }

    // ---- entities ----

    @Override
    public boolean func_217376_c(Entity entity) {
        entities.put(entity.func_145782_y(), entity);
        return true;
    }

    @Nullable
    public Entity func_73045_a(int id) { return entities.get(id); }

    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities.values())
            if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(e))) out.add(e);
        return out;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : func_175674_a(null, box, null)) {
            if (!clazz.isInstance(e)) continue;
            T t = clazz.cast(e);
            if (filter == null || filter.test(t)) out.add(t);
        }
        return out;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, null); }

    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> out = new ArrayList<>();
        for (Entity e : entities.values()) if (e instanceof PlayerEntity && !e.field_70128_L) out.add((PlayerEntity) e);
        return out;
    }

    @Nullable
    public PlayerEntity func_217370_a(EntityPredicate predicate, LivingEntity target) {
        PlayerEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (PlayerEntity p : func_217369_A()) {
            if (!predicate.func_221015_a(target, p)) continue;
            double d = p.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
            if (d < bestDist) { bestDist = d; best = p; }
        }
        return best;
    }

    /**
     * No-op here; Minecraft's server world sends this status byte to clients tracking the entity.
     */
    public void func_72960_a(Entity entity, byte state) { }

    // ---- ticking ----

    // One game tick: due block ticks, tickable tile entities, entities (which meet blocks as they move), then removal of dead entities.
    public void tick() {
        gameTime++;
        if (!field_72995_K) runScheduledTicks();
        for (TileEntity te : new ArrayList<>(tileEntities.values()))
            if (te instanceof ITickableTileEntity && !te.func_145837_r() && te.func_145830_o()) ((ITickableTileEntity) te).func_73660_a();
        for (Entity e : new ArrayList<>(entities.values())) {
            if (e.field_70128_L) continue;
            e.func_70071_h_();
        }
        entities.values().removeIf(e -> e.field_70128_L);
    }

    protected void runScheduledTicks() { }

    public long func_82737_E() { return gameTime; }

    // ---- rain, biomes, rules, difficulty ----

    public void setRainAt(BlockPos pos) { rainPositions.add(pos.func_185334_h()); }
    /**
     * Minecraft also needs open sky above the position and a biome where rain, not snow, falls.
     */
    public boolean func_175727_C(BlockPos pos) { return raining || rainPositions.contains(pos.func_185334_h()); }

    @Override
    public Biome func_226691_t_(BlockPos pos) { return biomes.getOrDefault(new BlockPos(pos), defaultBiome); }

    public GameRules func_82736_K() { return gameRules; }

    @Override
    public boolean func_201670_d() { return field_72995_K; }

    @Nullable
    public MinecraftServer func_73046_m() { return null; }

    // ---- sounds, particles, events, explosions ----

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Sounds are only recorded in playedSounds; nothing is heard or sent to players.
        playedSounds.add(new PlayedSound(sound, category, x, y, z, volume, pitch));
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
        // The speed arguments are dropped and each call records a count of 1.
        spawnedParticles.add(new SpawnedParticle(particle, x, y, z, 1));
    }

    public void func_217379_c(int type, BlockPos pos, int data) { func_217378_a(null, type, pos, data); }

    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) { worldEvents.add(new WorldEvent(type, pos, data)); }

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        return func_217398_a(exploder, x, y, z, size, false, mode);
    }

    /**
     * causesFire is ignored, so no fire is started, unlike Minecraft.
     */
    public Explosion func_217398_a(@Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, mode);
        explosions.add(explosion);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- ray tracing ----

    // Walks the block cells along the line in order and returns the first shape (or counted fluid) it meets, else a miss.
    public BlockRayTraceResult func_217299_a(RayTraceContext ctx) {
        Vector3d s = ctx.func_222253_b(), e = ctx.func_222250_a();
        Vector3d d = e.func_178788_d(s);
        int x = MathHelper.func_76128_c(s.field_72450_a), y = MathHelper.func_76128_c(s.field_72448_b), z = MathHelper.func_76128_c(s.field_72449_c);
        int sx = (int) Math.signum(d.field_72450_a), sy = (int) Math.signum(d.field_72448_b), sz = (int) Math.signum(d.field_72449_c);
        double tx = sx == 0 ? Double.MAX_VALUE : ((sx > 0 ? x + 1 : x) - s.field_72450_a) / d.field_72450_a;
        double ty = sy == 0 ? Double.MAX_VALUE : ((sy > 0 ? y + 1 : y) - s.field_72448_b) / d.field_72448_b;
        double tz = sz == 0 ? Double.MAX_VALUE : ((sz > 0 ? z + 1 : z) - s.field_72449_c) / d.field_72449_c;
        double dx = sx == 0 ? Double.MAX_VALUE : sx / d.field_72450_a, dy = sy == 0 ? Double.MAX_VALUE : sy / d.field_72448_b, dz = sz == 0 ? Double.MAX_VALUE : sz / d.field_72449_c;
        for (int i = 0; i < 1024; i++) {
            BlockRayTraceResult hit = hitInCell(ctx, new BlockPos(x, y, z), s, e);
            if (hit != null) return hit;
            if (tx > 1 && ty > 1 && tz > 1) break;
            if (tx <= ty && tx <= tz) { x += sx; tx += dx; } else if (ty <= tz) { y += sy; ty += dy; } else { z += sz; tz += dz; }
        }
        return BlockRayTraceResult.func_216352_a(e, Direction.func_210769_a(-d.field_72450_a, -d.field_72448_b, -d.field_72449_c), new BlockPos(e));
    }

    @Nullable
    private BlockRayTraceResult hitInCell(RayTraceContext ctx, BlockPos pos, Vector3d s, Vector3d e) {
        BlockState state = func_180495_p(pos);
        ISelectionContext sel = ISelectionContext.func_216374_a(ctx.getEntity());
        VoxelShape shape = ctx.getBlockMode() == RayTraceContext.BlockMode.COLLIDER ? state.func_215685_b(this, pos, sel) : state.func_215700_a(this, pos, sel);
        BlockRayTraceResult hit = shape.func_212433_a(s, e, pos);
        FluidState fluid = state.func_204520_s();
        boolean countFluid = ctx.getFluidMode() == RayTraceContext.FluidMode.ANY ? !fluid.func_206888_e()
                : ctx.getFluidMode() == RayTraceContext.FluidMode.SOURCE_ONLY && fluid.func_206889_d();
        if (countFluid) {
            // A counted fluid is hit as a full cube, unlike Minecraft, which uses the fluid's own
            // height.
            BlockRayTraceResult f = VoxelShapes.func_197868_b().func_212433_a(s, e, pos);
            if (f != null && (hit == null || f.func_216347_e().func_72436_e(s) < hit.func_216347_e().func_72436_e(s))) hit = f;
        }
        return hit;
    }

    // ---- records ----

    public static final class PlayedSound {
        public final SoundEvent sound; public final SoundCategory category;
        public final double x, y, z; public final float volume, pitch;

        PlayedSound(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
            this.sound = sound; this.category = category; this.x = x; this.y = y; this.z = z; this.volume = volume; this.pitch = pitch;
        }
    }

    public static final class SpawnedParticle {
        public final IParticleData type; public final double x, y, z; public final int count;

        public SpawnedParticle(IParticleData type, double x, double y, double z, int count) {
            this.type = type; this.x = x; this.y = y; this.z = z; this.count = count;
        }
    }

    public static final class WorldEvent {
        public final int type; public final BlockPos pos; public final int data;

        WorldEvent(int type, BlockPos pos, int data) { this.type = type; this.pos = pos; this.data = data; }
    }

    protected static final class ScheduledTick {
        public final BlockPos pos; public final Block block; public final long due;

        public ScheduledTick(BlockPos pos, Block block, long due) { this.pos = pos; this.block = block; this.due = due; }
    }
}
