// Stand-in for Minecraft's SoundType (a block's sound set, kept as a name, volume and pitch).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185851_d = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_185852_e = new SoundType("metal", 1.0F, 1.5F);
    public static final SoundType field_185854_g = new SoundType("wool", 1.0F, 1.0F);
    public static final SoundType field_185855_h = new SoundType("sand", 1.0F, 1.0F);

    private final String name;
    public final float field_185860_m;
    public final float field_185861_n;

    /**
     * Holds a name where Minecraft's SoundType holds its break, step, place, hit and fall sound
     * events.
     */
    public SoundType(String name, float volume, float pitch) {
        this.name = name;
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
    }

    @Override
    public String toString() { return "SoundType{" + name + "}"; }
}
