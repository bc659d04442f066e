// Stand-in for Minecraft's ActionResult.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result) { this.type = type; this.result = result; }
    public ActionResultType func_188397_a() { return type; }

    public static <T> ActionResult<T> func_226248_a_(T value) { return new ActionResult<>(ActionResultType.SUCCESS, value); }
    public static <T> ActionResult<T> func_226249_b_(T value) { return new ActionResult<>(ActionResultType.CONSUME, value); }
    public static <T> ActionResult<T> func_226250_c_(T value) { return new ActionResult<>(ActionResultType.PASS, value); }
    public static <T> ActionResult<T> func_226251_d_(T value) { return new ActionResult<>(ActionResultType.FAIL, value); }
    public static <T> ActionResult<T> func_233538_a_(T value, boolean isClient) {
        return isClient ? func_226248_a_(value) : func_226249_b_(value);
    }
}
