// Stand-in for Minecraft's SoundEvents.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    /**
     * Only these sounds exist here, far fewer than in Minecraft's SoundEvents.
     */
    public static final SoundEvent field_187528_aR = register("entity.ender_eye.launch");
    public static final SoundEvent field_187576_at = register("block.dispenser.fail");
    public static final SoundEvent field_187624_K = register("item.bucket.empty");
    public static final SoundEvent field_187630_M = register("item.bucket.fill");
    public static final SoundEvent field_187802_ec = register("entity.player.levelup");
    public static final SoundEvent field_187913_gm = register("entity.wither.ambient");
    public static final SoundEvent field_190021_aL = register("item.totem.use");
    public static final SoundEvent field_191244_bn = register("entity.evoker.cast_spell");
    public static final SoundEvent field_203253_U = register("block.bubble_column.bubble_pop");
    public static final SoundEvent field_203254_u = register("item.armor.equip_turtle");
    public static final SoundEvent field_203277_iv = register("entity.turtle.ambient_land");
    public static final SoundEvent field_203278_iw = register("entity.turtle.lay_egg");
    public static final SoundEvent field_203279_ix = register("entity.turtle.egg_hatch");
    public static final SoundEvent field_203280_iy = register("entity.turtle.egg_crack");
    public static final SoundEvent field_203281_iz = register("entity.turtle.egg_break");
    public static final SoundEvent field_203261_iA = register("entity.turtle.hurt");
    public static final SoundEvent field_203262_iB = register("entity.turtle.hurt_baby");
    public static final SoundEvent field_203263_iC = register("entity.turtle.death");
    public static final SoundEvent field_203264_iD = register("entity.turtle.death_baby");
    public static final SoundEvent field_203265_iE = register("entity.turtle.swim");
    public static final SoundEvent field_203266_iF = register("entity.turtle.shamble");
    public static final SoundEvent field_203267_iG = register("entity.turtle.shamble_baby");
    public static final SoundEvent field_226131_af_ = register("block.beehive.enter");
    public static final SoundEvent field_226132_ag_ = register("block.beehive.exit");

    private static SoundEvent register(String id) {
        SoundEvent s = new SoundEvent(new ResourceLocation(id));
        s.setRegistryName(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(s);
        return s;
    }
}
