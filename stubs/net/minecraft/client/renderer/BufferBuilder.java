// Stand-in for Minecraft's BufferBuilder; records every finished vertex.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class BufferBuilder implements IVertexBuilder {
    private final List<Vertex> vertices = new ArrayList<>();
    private Vertex current = new Vertex();

    public BufferBuilder() {
    }

    public List<Vertex> getVertices() {
        return vertices;
    }

    @Override
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        current.x = (float) x;
        current.y = (float) y;
        current.z = (float) z;
        return this;
    }

    @Override
    public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
        current.color = new int[] {red, green, blue, alpha};
        return this;
    }

    @Override
    public IVertexBuilder func_225583_a_(float u, float v) {
        current.u = u;
        current.v = v;
        return this;
    }

    @Override
    public IVertexBuilder func_225585_a_(int u, int v) {
        current.overlay = u | v << 16;
        return this;
    }

    @Override
    public IVertexBuilder func_225587_a_(int u, int v) {
        current.light = u | v << 16;
        return this;
    }

    @Override
    public IVertexBuilder func_225584_a_(float x, float y, float z) {
        current.normal = new float[] {x, y, z};
        return this;
    }

    /**
     * Keeps each finished vertex in a list, whereas the game's builder writes vertices into a byte
     * buffer after a required begin call, which this stub neither needs nor checks.
     */
    @Override
    public void func_181675_d() {
        vertices.add(current);
        current = new Vertex();
    }

    public static class Vertex {
        public float x, y, z, u, v;
        public int overlay, light;
        public int[] color = {255, 255, 255, 255};
        public float[] normal = {0, 1, 0};

        @Override
        public String toString() {
            return String.format("(%.3f, %.3f, %.3f)", x, y, z);
        }
    }
}
