// Stand-in for Minecraft's RenderType; a named layer carrying its texture.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public ResourceLocation getTexture() {
        return texture;
    }

    public static RenderType func_228643_e_() {
        return new RenderType("cutout", null);
    }

    public static RenderType func_228651_i_() {
        return new RenderType("water_mask", null);
    }

    public static RenderType func_228653_j_() {
        return new RenderType("glint", null);
    }

    public static RenderType func_228638_b_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }

    public static RenderType func_228640_c_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType func_228644_e_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    /**
     * Equal by name and texture, so fresh instances from each factory call still match as map
     * keys; Minecraft keeps fixed types such as cutout and glint as single shared instances.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType && ((RenderType) o).name.equals(name) && Objects.equals(((RenderType) o).texture, texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
