// Stand-in for Minecraft's EntityRendererManager; keeps a renderer per entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();

    public <T extends Entity> void register(EntityType<T> type, EntityRenderer<? super T> renderer) {
        field_78729_o.put(type, renderer);
    }

    // Renderers registered through RenderingRegistry are built on first use, as the game builds them once at load.
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        EntityType<T> type = (EntityType<T>) entity.func_200600_R();
        if (!field_78729_o.containsKey(type)) {
            IRenderFactory<? super T> factory = RenderingRegistry.getRenderFactory(type);
            if (factory == null) return null;
            register(type, factory.createRenderFor(this));
        }
        return (EntityRenderer<? super T>) field_78729_o.get(type);
    }

}
