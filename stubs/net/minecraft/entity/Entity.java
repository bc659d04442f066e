// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final EntityType<?> type;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vector3d motion = new Vector3d(0, 0, 0);
    private AxisAlignedBB box;
    protected float width, height;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E, field_70124_G, field_70128_L, field_70145_X;
    public int field_70173_aa;
    public float field_70138_W = 0.6F, field_70143_R, field_82151_R;
    private float nextStep = 1.0F;
    private int fire;
    private boolean inWater, inLava, eyesInWater, noGravity, sneaking, invulnerable, silent;
    private Pose pose = Pose.STANDING;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private ITextComponent customName;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.width = type == null ? 0.6F : type.func_220333_h();
        this.height = type == null ? 1.8F : type.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(CompoundNBT nbt);
    protected abstract void func_213281_b(CompoundNBT nbt);
    public abstract IPacket<?> func_213297_N();

    public EntityType<?> func_200600_R() { return type; }
    public int func_145782_y() { return id; }
    public void func_145769_d(int id) { this.id = id; }
    public UUID func_110124_au() { return uuid; }
    public void func_184221_a(UUID uuid) { this.uuid = uuid; }
    public World func_130014_f_() { return field_70170_p; }
    public MinecraftServer func_184102_h() { return field_70170_p == null ? null : field_70170_p.func_73046_m(); }

    // position, size, rotation
    public void func_70107_b(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
        float w = width / 2.0F;
        this.box = new AxisAlignedBB(x - w, y, z - w, x + w, y + height, z + w);
    }
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public double func_226283_e_(double scale) { return y + height * scale; }
    public double func_226282_d_(double scale) { return x + width * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale; }
    public double func_226279_cv_() { return y + height * field_70146_Z.nextDouble(); }
    public double func_226287_g_(double scale) { return z + width * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale; }
    public Vector3d func_213303_ch() { return new Vector3d(x, y, z); }
    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
    public AxisAlignedBB func_174813_aQ() { return box; }
    public float func_213311_cf() { return width; }
    public float func_213302_cg() { return height; }
    public float func_70047_e() { return height * 0.85F; }
    public float func_70111_Y() { return 0.0F; }
    protected float sizeScale() { return 1.0F; }
    public void func_213323_x_() {
        float s = sizeScale();
        width = type.func_220333_h() * s;
        height = type.func_220334_j() * s;
        func_70107_b(x, y, z);
    }
    public Direction func_174811_aO() {
        int i = (int) Math.floor(field_70177_z / 90.0F + 0.5D) & 3;
        return i == 0 ? Direction.SOUTH : i == 1 ? Direction.WEST : i == 2 ? Direction.NORTH : Direction.EAST;
    }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70177_z = yaw; field_70125_A = pitch;
        func_70107_b(x, y, z);
    }
    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }
    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    public double func_70092_e(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }
    public double func_70068_e(Entity e) { return func_70092_e(e.x, e.y, e.z); }

    // motion and look
    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d m) { motion = m; }
    protected static Vector3d lookFrom(float pitch, float yaw) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw), cp = Math.cos(p);
        return new Vector3d(Math.sin(w) * cp, -Math.sin(p), Math.cos(w) * cp);
    }
    /**
     * Ignores partialTicks, as does the eye position below; vanilla blends between the last and
     * current tick's rotation and position when it is not 1.
     */
    public Vector3d func_70676_i(float partialTicks) { return lookFrom(field_70125_A, field_70177_z); }
    public Vector3d func_70040_Z() { return func_70676_i(1.0F); }
    public Vector3d func_174824_e(float partialTicks) { return new Vector3d(x, y + func_70047_e(), z); }
    public RayTraceResult func_213324_a(double dist, float partialTicks, boolean fluids) {
        Vector3d from = func_174824_e(partialTicks), look = func_70676_i(partialTicks);
        Vector3d to = from.func_72441_c(look.field_72450_a * dist, look.field_72448_b * dist, look.field_72449_c * dist);
        return field_70170_p.func_217299_a(new RayTraceContext(from, to, RayTraceContext.BlockMode.OUTLINE,
                fluids ? RayTraceContext.FluidMode.ANY : RayTraceContext.FluidMode.NONE, this));
    }
    public void func_213309_a(float speed, Vector3d rel) {
        double len = rel.field_72450_a * rel.field_72450_a + rel.field_72448_b * rel.field_72448_b + rel.field_72449_c * rel.field_72449_c;
        if (len < 1.0E-7D) return;
        double k = (len > 1.0D ? 1.0D / Math.sqrt(len) : 1.0D) * speed;
        double sin = Math.sin(Math.toRadians(field_70177_z)), cos = Math.cos(Math.toRadians(field_70177_z));
        double rx = rel.field_72450_a * k, rz = rel.field_72449_c * k;
        motion = motion.func_72441_c(rx * cos - rz * sin, rel.field_72448_b * k, rz * cos + rx * sin);
    }

    // movement with block collisions
    // Free when the moved box meets no block box that the current box is not already inside.
    private boolean free(double dx, double dy, double dz) {
        AxisAlignedBB b = box;
        return field_70170_p.noCollision(this, new AxisAlignedBB(b.field_72340_a + dx, b.field_72338_b + dy, b.field_72339_c + dz, b.field_72336_d + dx, b.field_72337_e + dy, b.field_72334_f + dz), b);
    }
    private double clip(double d, int axis) {
        // Noclip lets each axis move in full, but func_213315_a still runs its landing and
        // block-collision steps; vanilla just shifts the box and returns.
        if (d == 0.0D || field_70145_X) return d;
        double lo = 0.0D, hi = d;
        if (free(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0)) return d;
        for (int i = 0; i < 8; i++) {
            double mid = (lo + hi) / 2.0D;
            if (free(axis == 0 ? mid : 0, axis == 1 ? mid : 0, axis == 2 ? mid : 0)) lo = mid; else hi = mid;
        }
        return lo;
    }
    /**
     * Each axis is bisected eight times, so a move can halt up to 1/256 of its length short of a
     * block; mover type and step height are ignored and the order is fixed as Y, X, Z, while
     * vanilla clips exactly, steps up and handles Z before X when Z is larger.
     */
    public void func_213315_a(MoverType type, Vector3d m) {
        double dy = clip(m.field_72448_b, 1);
        func_70107_b(x, y + dy, z);
        double dx = clip(m.field_72450_a, 0);
        func_70107_b(x + dx, y, z);
        double dz = clip(m.field_72449_c, 2);
        func_70107_b(x, y, z + dz);
        boolean hitY = dy != m.field_72448_b;
        field_70124_G = dx != m.field_72450_a || dz != m.field_72449_c;
        field_70122_E = hitY && m.field_72448_b < 0.0D;
        // A vertical hit zeroes Y motion directly, without the block's onLanded call that vanilla
        // makes, so no block can bounce the entity.
        motion = new Vector3d(dx != m.field_72450_a ? 0 : motion.field_72450_a, hitY ? 0 : motion.field_72448_b, dz != m.field_72449_c ? 0 : motion.field_72449_c);
        BlockPos on = new BlockPos(x, y - 0.2D, z);
        if (field_70122_E) {
            if (field_70143_R > 0.0F) {
                field_70170_p.func_180495_p(on).func_177230_c().func_180658_a(field_70170_p, on, this, field_70143_R);
                field_70143_R = 0.0F;
            }
            if ((dx != 0 || dz != 0) && !func_225608_bj_()) {
                BlockState st = field_70170_p.func_180495_p(on);
                field_82151_R += (float) Math.sqrt(dx * dx + dz * dz) * 0.6F;
                if (field_82151_R > nextStep && !st.func_196958_f()) {
                    nextStep = func_203009_ad();
                    // In water this stays silent, where vanilla plays the swim sound instead.
                    if (!inWater) func_180429_a(on, st);
                }
                st.func_177230_c().func_176199_a(field_70170_p, on, this);
            }
        } else if (dy < 0.0D) {
            field_70143_R -= (float) dy;
        }
        func_145775_I();
        for (Entity p : passengers) func_184232_k(p);
    }
    protected void func_145775_I() {
        if (field_70170_p == null) return;
        AxisAlignedBB b = box;
        for (int i = (int) Math.floor(b.field_72340_a + 0.001D); i <= (int) Math.floor(b.field_72336_d - 0.001D); i++)
            for (int j = (int) Math.floor(b.field_72338_b + 0.001D); j <= (int) Math.floor(b.field_72337_e - 0.001D); j++)
                for (int k = (int) Math.floor(b.field_72339_c + 0.001D); k <= (int) Math.floor(b.field_72334_f - 0.001D); k++) {
                    BlockPos p = new BlockPos(i, j, k);
                    BlockState s = field_70170_p.func_180495_p(p);
                    if (!s.func_196958_f()) s.func_177230_c().func_196262_a(s, field_70170_p, p, this);
                }
    }
    protected float func_203009_ad() { return (int) field_82151_R + 1; }
    protected void func_180429_a(BlockPos pos, BlockState state) {}
    public boolean func_225503_b_(float distance, float multiplier) {
        for (Entity p : passengers) p.func_225503_b_(distance, multiplier);
        return false;
    }

    // ticking
    public void func_70071_h_() { func_70030_z(); }
    public void func_70030_z() {
        if (vehicle != null) {
            if (vehicle.field_70128_L) func_184210_p(); else vehicle.func_184232_k(this);
        }
        field_70173_aa++;
        updateFluids();
        if (inWater) { field_70143_R = 0.0F; fire = 0; }
        if (inLava) { func_70044_A(); field_70143_R *= 0.5F; }
        if (fire > 0) {
            if (func_230279_az_()) fire = Math.max(0, fire - 4);
            else { if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F); fire--; }
        }
        if (y < -64.0D) func_70106_y();
    }
    /**
     * Tests only whether any block in the box holds the fluid; vanilla also checks its surface
     * height and pushes the entity along the current.
     */
    private void updateFluids() {
        if (field_70170_p == null) return;
        inWater = anyBlock(p -> field_70170_p.func_204610_c(p).func_206884_a(FluidTags.field_206959_a));
        inLava = anyBlock(p -> field_70170_p.func_204610_c(p).func_206884_a(FluidTags.field_206960_b));
        eyesInWater = field_70170_p.func_204610_c(new BlockPos(x, y + func_70047_e(), z)).func_206884_a(FluidTags.field_206959_a);
    }
    private boolean anyBlock(Predicate<BlockPos> test) {
        AxisAlignedBB b = box;
        for (int i = (int) Math.floor(b.field_72340_a); i <= (int) Math.floor(b.field_72336_d - 1.0E-6D); i++)
            for (int j = (int) Math.floor(b.field_72338_b); j <= (int) Math.floor(b.field_72337_e - 1.0E-6D); j++)
                for (int k = (int) Math.floor(b.field_72339_c); k <= (int) Math.floor(b.field_72334_f - 1.0E-6D); k++)
                    if (test.test(new BlockPos(i, j, k))) return true;
        return false;
    }
    public boolean func_70090_H() { return inWater; }
    public boolean func_180799_ab() { return inLava; }
    public boolean func_204231_K() { return eyesInWater; }
    public boolean func_203008_ap() { return func_70090_H(); }
    public boolean func_96092_aw() { return true; }

    // fire, damage, removal
    public boolean func_230279_az_() { return type != null && type.func_220340_f(); }
    /**
     * Fire Protection does not shorten the burn here, unlike vanilla for living entities.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
    /**
     * Reads only the local counter; on the client vanilla also reads the synced burning flag.
     */
    public boolean func_70027_ad() { return fire > 0 && !func_230279_az_(); }
    protected void func_70044_A() {
        if (!func_230279_az_()) { func_70015_d(15); func_70097_a(DamageSource.field_76371_c, 4.0F); }
    }
    /**
     * Lacks vanilla's exception for damage from creative-mode players.
     */
    public boolean func_180431_b(DamageSource src) { return invulnerable && src != DamageSource.field_76380_i; }
    public boolean func_70097_a(DamageSource src, float amount) { return false; }
    public void func_241841_a(ServerWorld world, LightningBoltEntity bolt) {
        func_70015_d(8);
        func_70097_a(DamageSource.field_180137_b, 5.0F);
    }
    public void func_241847_a(ServerWorld world, LivingEntity killed) {}
    public boolean func_70089_S() { return !field_70128_L; }
    public void func_70106_y() {
        field_70128_L = true;
        func_184226_ay();
        func_184210_p();
    }
    public void func_241204_bJ_() { func_70106_y(); }
    public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }
    public boolean func_175149_v() { return false; }
    /**
     * Pushes only the other entity by 0.05 scaled by the larger axis gap, so dx 0.5, dz 0.2 give
     * (0.05, 0, 0.02); vanilla pushes both, weaker with distance.
     */
    public void func_70108_f(Entity other) {
        double dx = other.x - x, dz = other.z - z, d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d < 0.01D) return;
        other.motion = other.motion.func_72441_c(dx / d * 0.05D, 0, dz / d * 0.05D);
    }
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

    // state flags
    public boolean func_225608_bj_() { return sneaking; }
    public void func_226284_e_(boolean s) { sneaking = s; }
    public boolean func_233570_aj_() { return field_70122_E; }
    public boolean func_189652_ae() { return noGravity; }
    public void func_189654_d(boolean g) { noGravity = g; }
    /**
     * The pose is only stored; vanilla syncs it and recomputes size and eye height from it.
     */
    public void func_213301_b(Pose p) { pose = p; }

    // names, messages, sounds
    public ITextComponent func_200200_C_() {
        return customName != null ? customName : new TranslationTextComponent(type.func_210760_d());
    }
    public ITextComponent func_200201_e() { return customName; }
    public void func_200203_b(ITextComponent name) { customName = name; }
    public void func_145747_a(ITextComponent msg, UUID sender) {}
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (sound != null && !silent && field_70170_p != null)
            field_70170_p.func_184148_a(null, x, y, z, sound, func_184176_by(), volume, pitch);
    }
    protected SoundEvent func_184184_Z() { return null; }
    protected void func_203006_d(float volume) { func_184185_a(func_184184_Z(), volume, 1.0F); }

    // drops
    public ItemEntity func_199703_a(IItemProvider item) { return func_199702_a(item, 0); }
    public ItemEntity func_199702_a(IItemProvider item, int offsetY) { return func_70099_a(new ItemStack(item), offsetY); }
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
        ItemEntity e = new ItemEntity(field_70170_p, x, y + offsetY, z, stack);
        e.func_174869_p();
        // Always adds the drop to the world, where Forge first gives it to an active drop-capture
        // list.
        field_70170_p.func_217376_c(e);
        return e;
    }

    // riding
    public boolean func_184205_a(Entity v, boolean force) {
        for (Entity e = v; e != null; e = e.vehicle) if (e == this) return false;
        if (!force && (func_225608_bj_() || !v.func_184219_q(this))) return false;
        if (vehicle != null) func_184210_p();
        vehicle = v;
        v.func_184200_o(this);
        v.func_184232_k(this);
        return true;
    }
    public boolean func_184220_m(Entity v) { return func_184205_a(v, false); }
    protected void func_184200_o(Entity passenger) { passengers.add(passenger); }
    protected void func_184225_p(Entity passenger) { passengers.remove(passenger); }
    protected boolean func_184219_q(Entity passenger) { return passengers.isEmpty(); }
    public void func_184210_p() {
        if (vehicle != null) { Entity v = vehicle; vehicle = null; v.func_184225_p(this); }
    }
    public void func_184226_ay() { for (Entity p : new ArrayList<>(passengers)) p.func_184210_p(); }
    public List<Entity> func_184188_bt() { return Collections.unmodifiableList(passengers); }
    public boolean func_184207_aI() { return !passengers.isEmpty(); }
    public boolean func_184218_aH() { return vehicle != null; }
    public Entity func_184187_bx() { return vehicle; }
    public Entity func_184208_bv() { Entity e = this; while (e.vehicle != null) e = e.vehicle; return e; }
    public double func_70042_X() { return height * 0.75D; }
    public double func_70033_W() { return 0.0D; }
    /**
     * Moves any entity passed in; vanilla moves it only when it is one of this entity's
     * passengers.
     */
    public void func_184232_k(Entity p) { p.func_70107_b(x, y + func_70042_X() + p.func_70033_W(), z); }
    public boolean func_205710_ba() { return false; }
    public boolean shouldRiderSit() { return true; }
    public boolean canRiderInteract() { return false; }

    // saving
    public boolean func_70039_c(CompoundNBT nbt) {
        if (field_70128_L || vehicle != null || type == null || type.getRegistryName() == null) return false;
        nbt.func_74778_a("id", EntityType.func_200718_a(type).toString());
        func_189511_e(nbt);
        return true;
    }
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        nbt.func_218657_a("Pos", doubles(x, y, z));
        nbt.func_218657_a("Motion", doubles(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
        ListNBT rot = new ListNBT();
        rot.add(FloatNBT.func_229689_a_(field_70177_z));
        rot.add(FloatNBT.func_229689_a_(field_70125_A));
        nbt.func_218657_a("Rotation", rot);
        nbt.func_74776_a("FallDistance", field_70143_R);
        nbt.func_74768_a("Fire", fire);
        nbt.func_74757_a("OnGround", field_70122_E);
        nbt.func_74757_a("NoGravity", noGravity);
        nbt.func_74757_a("Invulnerable", invulnerable);
        // Writes the UUID as a string and the custom name as plain text; vanilla stores an
        // int-array UUID and a JSON name.
        nbt.func_74778_a("UUID", uuid.toString());
        if (customName != null) nbt.func_74778_a("CustomName", customName.getString());
        func_213281_b(nbt);
        return nbt;
    }
    private static ListNBT doubles(double... values) {
        ListNBT list = new ListNBT();
        for (double d : values) list.add(DoubleNBT.func_229684_a_(d));
        return list;
    }
    public void func_70020_e(CompoundNBT nbt) {
        ListNBT pos = nbt.func_150295_c("Pos", 6), mot = nbt.func_150295_c("Motion", 6), rot = nbt.func_150295_c("Rotation", 5);
        // Motion is kept as stored; vanilla zeroes any component over 10 in size and throws on a
        // non-finite position or rotation.
        if (mot.size() == 3) motion = new Vector3d(mot.func_150309_d(0), mot.func_150309_d(1), mot.func_150309_d(2));
        if (rot.size() == 2) { field_70177_z = rot.func_150308_e(0); field_70125_A = rot.func_150308_e(1); }
        if (pos.size() == 3) func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        field_70143_R = nbt.func_74760_g("FallDistance");
        fire = nbt.func_74762_e("Fire");
        field_70122_E = nbt.func_74767_n("OnGround");
        noGravity = nbt.func_74767_n("NoGravity");
        invulnerable = nbt.func_74767_n("Invulnerable");
        if (nbt.func_74764_b("CustomName")) customName = new StringTextComponent(nbt.func_74779_i("CustomName"));
        if (nbt.func_74764_b("UUID")) uuid = UUID.fromString(nbt.func_74779_i("UUID"));
        func_70037_a(nbt);
    }
}
