// Stand-in for Minecraft's IRenderTypeBuffer; Impl hands out one recorder per render type.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        public Impl() {
        }

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            // Each type gets its own recorder, which is never drawn; Minecraft's Impl shares one
            // builder among unfixed types and draws it on a type change.
            return buffers.computeIfAbsent(type, t -> new BufferBuilder());
        }

        public Map<RenderType, BufferBuilder> getBuffers() {
            return buffers;
        }

        public int getVertexCount(ResourceLocation texture) {
            return buffers.entrySet().stream().filter(e -> texture.equals(e.getKey().getTexture())).mapToInt(e -> e.getValue().getVertices().size()).sum();
        }

    }
}
