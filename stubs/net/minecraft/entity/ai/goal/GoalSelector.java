// Stand-in for Minecraft's GoalSelector.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, PrioritizedGoal> owners = new EnumMap<>(Goal.Flag.class);

    public void func_75776_a(int priority, Goal goal) {
        int i = 0;
        while (i < goals.size() && goals.get(i).func_220771_h() <= priority) i++;
        goals.add(i, new PrioritizedGoal(priority, goal));
    }

    /**
     * No flag can be disabled here, unlike vanilla, whose selector skips and stops goals that use
     * a disabled flag.
     */
    public void func_75774_a() {
        for (PrioritizedGoal g : goals) if (g.func_220773_g() && !g.func_75253_b()) g.func_75251_c();
        owners.values().removeIf(g -> !g.func_220773_g());
        for (PrioritizedGoal g : goals) {
            if (g.func_220773_g() || !flagsFree(g) || !g.func_75250_a()) continue;
            for (Goal.Flag f : g.func_220683_K()) {
                PrioritizedGoal old = owners.put(f, g);
                if (old != null && old != g) old.func_75251_c();
            }
            g.func_75249_e();
        }
        for (PrioritizedGoal g : goals) if (g.func_220773_g()) g.func_75246_d();
    }

    private boolean flagsFree(PrioritizedGoal g) {
        for (Goal.Flag f : g.func_220683_K()) {
            PrioritizedGoal o = owners.get(f);
            if (o != null && o.func_220773_g() && !(o.func_220685_C_() && o.func_220771_h() > g.func_220771_h())) return false;
        }
        return true;
    }

}
