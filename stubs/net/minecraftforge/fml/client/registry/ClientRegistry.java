// Stand-in for Forge's ClientRegistry: keeps registered key bindings and tile entity renderer factories.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    private static final List<KeyBinding> KEYS = new ArrayList<>();
    private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> TILE_RENDERERS = new LinkedHashMap<>();

    public static synchronized void registerKeyBinding(KeyBinding key) {
        // The binding is only listed here; Forge adds it to the game settings' key bindings.
        KEYS.add(key);
    }

    public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type,
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory) {
        // The factory is only stored here; Forge calls it at once and gives the renderer to the
        // dispatcher.
        TILE_RENDERERS.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends TileEntity> Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> getTileEntityRenderer(TileEntityType<T> type) {
        return (Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>>) TILE_RENDERERS.get(type);
    }
}
