/*
 * Registers tile-entity types for the cauldron and the altar through a deferred register under the
 * turtlemancy namespace. Each type is bound to its single block from BlockInit.
 */
package com.github.ixrivik.turtlemancy.core.init;

import com.github.ixrivik.turtlemancy.common.tiles.TurtleAltarTileEntity;
import com.github.ixrivik.turtlemancy.common.tiles.TurtleCauldronTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TileEntityTypeInit {

	/**
	 * Each supplier calls get() on a BlockInit entry, so these types can only be built after block
	 * registration has completed, which Forge runs before tile entities. func_206865_a receives
	 * null for both.
	 */
	public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "turtlemancy");
	
	//Register the tile entities here
	public static final RegistryObject<TileEntityType<TurtleCauldronTileEntity>> TURTLE_CAULDRON_TE = TILE_ENTITY_TYPES.register("turtle_cauldron", () -> TileEntityType.Builder.func_223042_a(TurtleCauldronTileEntity::new, BlockInit.TURTLE_CAULDRON.get()).func_206865_a(null));
	public static final RegistryObject<TileEntityType<TurtleAltarTileEntity>> TURTLE_ALTAR_TE = TILE_ENTITY_TYPES.register("turtle_altar", () -> TileEntityType.Builder.func_223042_a(TurtleAltarTileEntity::new, BlockInit.TURTLE_ALTAR.get()).func_206865_a(null));
	
}
