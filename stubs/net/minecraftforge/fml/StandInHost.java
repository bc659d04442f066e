// The stand-in host: loads the mod as Forge would (construct, subscribers, registry, lifecycle and IMC events); main prints what it registered.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import mezz.jei.JeiRuntime;
import top.theillusivec4.curios.common.CuriosHost;
import vazkii.patchouli.common.book.BookRegistry;
import vazkii.patchouli.api.PatchouliAPI;

public final class StandInHost {
    // Stand-in class packages never hold the mod, so the scan skips them.
    private static final List<String> SKIP = Arrays.asList("net/minecraft/", "net/minecraftforge/", "com/mojang/", "mezz/", "top/", "vazkii/");
    private static Object mod;
    private static String modId;
    private static List<Class<?>> modClasses = Collections.emptyList();
    private static ServerPlayerEntity serverPlayer;

    private StandInHost() {
    }

    // The server-side player matching the client player: the sender of client-to-server messages.
    public static ServerPlayerEntity getServerPlayer() {
        return serverPlayer;
    }

    public static void setServerPlayer(ServerPlayerEntity player) {
        serverPlayer = player;
    }

    // Loads the mod once; later calls return the same mod instance.
    public static synchronized Object load() {
        if (mod != null) return mod;
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) registry.getKeys(); // vanilla entries first, as in the game
        modClasses = scan();
        // Only the first @Mod class found on the classpath is loaded, while Forge loads every mod
        // that its mods.toml files list.
        Class<?> modClass = modClasses.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class on the classpath"));
        modId = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().setActiveNamespace(modId);
        IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            mod = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
        }
        for (Class<?> c : modClasses) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            if (!Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            if (!config.getSpec().isLoaded()) {
                CommentedFileConfig file = CommentedFileConfig.builder(FMLPaths.CONFIGDIR.get().resolve(config.getFileName())).sync().build();
                file.load();
                config.getSpec().setConfig(file);
            }
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegistryEvent.Register<>(registry));
        LootModifierManager.reload();
        // Each lifecycle event reaches its listeners one after another on this thread, and the
        // enqueued work runs right after; Forge dispatches to mods in parallel and runs that work
        // on the main thread.
        dispatch(modBus, new FMLCommonSetupEvent());
        dispatch(modBus, new FMLClientSetupEvent());
        dispatch(modBus, new InterModEnqueueEvent());
        CuriosHost.processIMC();
        modBus.post(new ColorHandlerEvent.Block(Minecraft.func_71410_x().func_184125_al()));
        ModLoadingContext.get().setActiveNamespace("minecraft");
        try { // JEI and Patchouli start once the game has loaded
            JeiRuntime.start(modClasses);
            BookRegistry.load(modId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return mod;
    }

    private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    private static List<Class<?>> scan() {
        Set<Path> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty() && Files.isDirectory(Paths.get(entry))) roots.add(Paths.get(entry).toAbsolutePath());
        }
        try {
            Enumeration<URL> urls = StandInHost.class.getClassLoader().getResources("");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) roots.add(Paths.get(url.toURI()).toAbsolutePath());
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> found = new ArrayList<>();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                    String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                    if (rel.contains("-") || SKIP.stream().anyMatch(rel::startsWith)) continue;
                    try {
                        found.add(Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, StandInHost.class.getClassLoader()));
                    } catch (ClassNotFoundException | LinkageError e) {
                        // not loadable here: cannot be the mod
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }

    private static String ids(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.func_110624_b().equals(modId)).map(ResourceLocation::toString)
                .collect(Collectors.joining(", "));
    }

    private static int recipeCount(String simpleName) throws ReflectiveOperationException {
        for (Class<?> c : modClasses) {
            if (c.getSimpleName().equals(simpleName)) return ((Map<?, ?>) c.getField("recipes").get(null)).size();
        }
        return -1;
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Mod: " + modId);
        System.out.println("Blocks: " + ids(ForgeRegistries.BLOCKS));
        System.out.println("Items: " + ids(ForgeRegistries.ITEMS));
        System.out.println("Entity types: " + ids(ForgeRegistries.ENTITIES));
        System.out.println("Tile entity types: " + ids(ForgeRegistries.TILE_ENTITIES));
        System.out.println("Enchantments: " + ids(ForgeRegistries.ENCHANTMENTS));
        System.out.println("Turtlemy recipes: " + recipeCount("TurtlemyRecipes"));
        System.out.println("Altar recipes: " + recipeCount("AltarRecipes"));
        System.out.println("Curios slot types: " + CuriosHost.getSlotTypes().keySet());
        for (String flag : new String[] {"bedrockPickaxeEnabled", "shellOfEncapsulationEnabled", "turtlemyBedrockTweak"}) {
            System.out.println("Patchouli flag " + modId + ":" + flag + " = " + PatchouliAPI.instance.getConfigFlag(modId + ":" + flag));
        }
        JeiRuntime jei = JeiRuntime.INSTANCE;
        jei.categories.forEach((uid, c) -> System.out.println("JEI " + uid + " '" + c.getTitle() + "': catalysts " + jei.catalysts.get(uid) + ", recipes " + jei.recipes.get(uid).size()));
        BookRegistry.PAGES.forEach((page, vars) -> System.out.println("Book page " + page + " " + vars));
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            System.out.println("Config file: " + FMLPaths.CONFIGDIR.get().resolve(config.getFileName()));
        }
        new MinecraftServer().biomes.forEach((name, b) -> System.out.println("Biome " + name + ": ores "
                + b.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).stream().map(Supplier::get).collect(Collectors.toList())
                + ", monsters " + b.getSpawns().getSpawner(EntityClassification.MONSTER)));
    }
}
