// Stand-in for Patchouli's IVariable (a JSON value handed to book pages).
package vazkii.patchouli.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import net.minecraft.item.ItemStack;

public interface IVariable {
    JsonElement unwrap();

    Object source();

    default boolean isEmpty() {
        return unwrap().isJsonNull();
    }

    default String asString() {
        return asString("");
    }

    default String asString(String def) {
        return isEmpty() ? def : unwrap().isJsonPrimitive() ? unwrap().getAsString() : unwrap().toString();
    }

    static IVariable empty() {
        return wrap(JsonNull.INSTANCE);
    }

    static IVariable wrap(String s) {
        return s == null ? empty() : wrap(new JsonPrimitive(s));
    }

    static IVariable wrap(Number n) {
        return n == null ? empty() : wrap(new JsonPrimitive(n));
    }

    static IVariable wrap(Boolean b) {
        return b == null ? empty() : wrap(new JsonPrimitive(b));
    }

    static IVariable wrap(JsonElement json) {
        return of(json == null ? JsonNull.INSTANCE : json, json);
    }

    static IVariable from(Object o) {
        if (o instanceof ItemStack stack) {
            String id = String.valueOf(stack.func_77973_b().getRegistryName());
            String nbt = stack.func_77978_p() == null ? "" : stack.func_77978_p().toString();
            return of(new JsonPrimitive(id + nbt + (stack.func_190916_E() != 1 ? "#" + stack.func_190916_E() : "")), stack.func_77946_l());
        }
        if (o instanceof IVariable v) {
            return v;
        }
        if (o instanceof JsonElement j) {
            return wrap(j);
        }
        if (o instanceof Number n) {
            return wrap(n);
        }
        if (o instanceof Boolean b) {
            return wrap(b);
        }
        return o == null ? empty() : of(new JsonPrimitive(o.toString()), o);
    }

    private static IVariable of(JsonElement json, Object source) {
        return new IVariable() {
            public JsonElement unwrap() {
                return json;
            }

            public Object source() {
                return source;
            }

            public String toString() {
                return json.toString();
            }
        };
    }
}
