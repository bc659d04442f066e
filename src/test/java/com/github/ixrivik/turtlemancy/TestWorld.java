package com.github.ixrivik.turtlemancy;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

// Shared set-up for the tests: the mod loaded once per JVM, a fresh server world with one player.
public final class TestWorld {
    public final ServerWorld world;
    public final ServerPlayerEntity player;

    public TestWorld() {
        StandInHost.load();
        world = new ServerWorld();
        player = new ServerPlayerEntity(world.func_73046_m(), world, "player");
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        world.func_217376_c(player);
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) world.tick();
    }

    // Grants or revokes one criterion of one of the mod's advancements for the player.
    public void criterion(String advancement, String criterion, boolean grant) {
        net.minecraft.advancements.Advancement adv = world.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation(Turtlemancy.MOD_ID, advancement));
        if (grant) player.func_192039_O().func_192750_a(adv, criterion);
        else player.func_192039_O().func_192744_b(adv, criterion);
    }

    public TestWorld turtlemancer() {
        criterion("turtlemancer", "turtle_bendition", true);
        return this;
    }

    public TestWorld dark() {
        criterion("dark_turtlemancer", "killedturtle", true);
        return this;
    }
}
