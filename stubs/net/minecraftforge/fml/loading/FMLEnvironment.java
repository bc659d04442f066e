// Stand-in for Forge's FMLEnvironment: the stand-in runs as the physical client that also hosts the server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
