// Stand-in for Minecraft's TileEntityRendererDispatcher; keeps one renderer per tile entity type.
package net.minecraft.client.renderer.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<TileEntityType<?>, TileEntityRenderer<?>> field_147559_m = new LinkedHashMap<>();

    public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer) {
        field_147559_m.put(type, renderer);
    }

    // Renderers bound through ClientRegistry are built on first use, as the game builds them once at load.
    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntity) {
        TileEntityType<E> type = (TileEntityType<E>) tileEntity.func_200662_C();
        if (!field_147559_m.containsKey(type)) {
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super E>> factory = ClientRegistry.getTileEntityRenderer(type);
            if (factory == null) return null;
            setSpecialRendererInternal(type, factory.apply(this));
        }
        return (TileEntityRenderer<E>) field_147559_m.get(type);
    }

}
