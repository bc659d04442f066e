// Stand-in for Minecraft's MovementController.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
    protected Action field_188491_h = Action.WAIT;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        field_75646_b = x;
        field_75647_c = y;
        field_75644_d = z;
        field_75645_e = speed;
        field_188491_h = Action.MOVE_TO;
    }

    /**
     * STRAFE and JUMPING act like WAIT here, and vanilla's jump toward a higher target is absent.
     */
    public void func_75641_c() {
        if (field_188491_h != Action.MOVE_TO) {
            field_75648_a.func_191989_p(0.0F);
            return;
        }
        field_188491_h = Action.WAIT;
        double dx = field_75646_b - field_75648_a.func_226277_ct_();
        double dy = field_75647_c - field_75648_a.func_226278_cu_();
        double dz = field_75644_d - field_75648_a.func_226281_cx_();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
            field_75648_a.func_191989_p(0.0F);
            return;
        }
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
        field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
    }

    protected float func_75639_a(float from, float to, float maxStep) {
        float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        d = Math.max(-maxStep, Math.min(maxStep, d));
        float r = (from + d) % 360.0F;
        return r < 0.0F ? r + 360.0F : r;
    }

    public enum Action { WAIT, MOVE_TO, STRAFE, JUMPING }
}
