/*
 * Declares an empty class marked to exist only on the client.
 */
package com.github.ixrivik.turtlemancy.client.util;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientUtil {
}
