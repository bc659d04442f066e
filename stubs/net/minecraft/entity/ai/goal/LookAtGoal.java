// Stand-in for Minecraft's LookAtGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    protected Entity field_75334_a;
    protected final float field_75333_c;
    protected final Class<? extends LivingEntity> field_75329_f;
    private int lookTime;

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float maxDistance) {
        this.field_75332_b = mob;
        this.field_75329_f = watched;
        this.field_75333_c = maxDistance;
        func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    /**
     * Always searches nearby; vanilla looks at the mob's attack target instead whenever one is
     * set.
     */
    public boolean func_75250_a() {
        if (field_75332_b.func_70681_au().nextFloat() >= 0.02F) return false;
        field_75334_a = null;
        double best = field_75333_c * field_75333_c;
        for (LivingEntity e : field_75332_b.field_70170_p.func_217357_a(field_75329_f, field_75332_b.func_174813_aQ().func_186662_g(field_75333_c))) {
            double d = field_75332_b.func_70068_e(e);
            if (e != field_75332_b && e.func_70089_S() && d <= best) { best = d; field_75334_a = e; }
        }
        return field_75334_a != null;
    }

    public boolean func_75253_b() {
        return field_75334_a.func_70089_S() && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c && lookTime > 0;
    }

    public void func_75249_e() { lookTime = 40 + field_75332_b.func_70681_au().nextInt(40); }
    public void func_75251_c() { field_75334_a = null; }

    public void func_75246_d() {
        field_75332_b.func_70671_ap().func_75651_a(field_75334_a, 10.0F, field_75332_b.func_70646_bf());
        lookTime--;
    }
}
