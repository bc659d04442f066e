/*
 * Creates a container-type deferred register for the turtlemancy namespace; no entries are
 * declared, so it registers nothing.
 */
package com.github.ixrivik.turtlemancy.core.init;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ContainerTypeInit {

	public static final DeferredRegister<ContainerType<?>> CONTAINER_TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "turtlemancy");
	
}
