// Stand-in for Forge's FMLJavaModLoadingContext: holds the mod event bus of the mod being constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current = new FMLJavaModLoadingContext(new EventBus());
    private final IEventBus modBus;

    private FMLJavaModLoadingContext(IEventBus modBus) {
        this.modBus = modBus;
    }

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    // The host starts each mod with a fresh mod bus.
    public static FMLJavaModLoadingContext begin() {
        current = new FMLJavaModLoadingContext(new EventBus());
        return current;
    }

    public IEventBus getModEventBus() {
        return modBus;
    }
}
