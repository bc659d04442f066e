// Stand-in for Minecraft's LookController.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity field_75659_a;
    protected double field_75656_e, field_75653_f, field_75654_g;
    protected boolean field_75655_d;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    /**
     * Turn limits are ignored: tick snaps head yaw instantly and never sets pitch, unlike
     * vanilla's limited turning.
     */
    public void func_75651_a(Entity e, float deltaYaw, float deltaPitch) {
        func_220679_a(e.func_226277_ct_(), e.func_226278_cu_() + e.func_70047_e(), e.func_226281_cx_());
    }

    public void func_220679_a(double x, double y, double z) {
        field_75656_e = x;
        field_75653_f = y;
        field_75654_g = z;
        field_75655_d = true;
    }

    public void func_75649_a() {
        if (!field_75655_d) return;
        field_75655_d = false;
        double dx = field_75656_e - field_75659_a.func_226277_ct_(), dz = field_75654_g - field_75659_a.func_226281_cx_();
        field_75659_a.field_70759_as = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
    }

}
