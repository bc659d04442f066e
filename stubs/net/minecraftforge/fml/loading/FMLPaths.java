// Stand-in for Forge's FMLPaths: the game dir (system property standin.gamedir, else the working dir) and its config/ folder.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR(null), CONFIGDIR("config");

    private final String sub;

    FMLPaths(String sub) {
        this.sub = sub;
    }

    public Path get() {
        Path game = Paths.get(System.getProperty("standin.gamedir", ".")).toAbsolutePath().normalize();
        Path p = sub == null ? game : game.resolve(sub);
        try {
            Files.createDirectories(p);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return p;
    }
}
