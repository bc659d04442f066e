/*
 * Declares the mod's blocks through a deferred register under the turtlemancy namespace. Each
 * entry pairs a name with a supplier that builds the block and its properties. The register calls
 * the suppliers during block registration, and the RegistryObject fields give access to the
 * results afterwards. TileEntityTypeInit relies on this for the cauldron and altar.
 */
package com.github.ixrivik.turtlemancy.core.init;

import com.github.ixrivik.turtlemancy.common.blocks.MagmaTurtleEggBlock;
import com.github.ixrivik.turtlemancy.common.blocks.MineTurtle;
import com.github.ixrivik.turtlemancy.common.blocks.OysterSand;
import com.github.ixrivik.turtlemancy.common.blocks.TurtleAltar;
import com.github.ixrivik.turtlemancy.common.blocks.TurtleCauldron;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockInit 
{
	/**
	 * Entries are created only once this register is attached to the mod event bus. Until
	 * registration has run, calling get() on the fields below fails.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "turtlemancy");
	
	//Register the blocks here
	public static final RegistryObject<Block> OYSTER_SAND = BLOCKS.register("oyster_sand", () -> new OysterSand(Block.Properties.func_200950_a(Blocks.field_150354_m)));
	/**
	 * The state lambda ignores the block state and returns 15 for every state. The altar and the
	 * improved door use the same pattern with 6 and 5.
	 */
	public static final RegistryObject<Block> PEARL_BLOCK = BLOCKS.register("pearl_block", () -> new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(2.0f, 10f).harvestTool(ToolType.PICKAXE).func_235838_a_((state) -> { return 15; })));
	public static final RegistryObject<Block> MINE_TURTLE = BLOCKS.register("mine_turtle", () -> new MineTurtle(Block.Properties.func_200945_a(Material.field_151590_u).func_200948_a(0.2f, 5.0f)));
	public static final RegistryObject<Block> TURTLE_CAULDRON = BLOCKS.register("turtle_cauldron", () -> new TurtleCauldron(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(2.0f, 10f).harvestTool(ToolType.PICKAXE)));
	public static final RegistryObject<Block> TURTLE_ALTAR = BLOCKS.register("turtle_altar", () -> new TurtleAltar(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(2.0f, 10f).harvestTool(ToolType.PICKAXE).func_235838_a_((state) -> { return 6; })));
	/**
	 * The two doors share MaterialColor and SoundType. The improved one changes the material,
	 * raises the 2.0 value to 5.0, and adds a func_235861_h_ call and the constant-5 lambda.
	 */
	public static final RegistryObject<Block> TURTLE_DOOR = BLOCKS.register("turtle_door", () -> new DoorBlock(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151651_C).func_200943_b(2.0f).func_200947_a(SoundType.field_185852_e).func_226896_b_()));
	public static final RegistryObject<Block> IMPROVED_TURTLE_DOOR = BLOCKS.register("improved_turtle_door", () -> new DoorBlock(Block.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151651_C).func_235861_h_().func_200943_b(5.0f).func_200947_a(SoundType.field_185852_e).func_226896_b_().func_235838_a_((state) -> { return 5; })));
	public static final RegistryObject<Block> MAGMA_TURTLE_EGG = BLOCKS.register("magma_turtle_egg", () -> new MagmaTurtleEggBlock(Block.Properties.func_200949_a(Material.field_151566_D, MaterialColor.field_151658_d).func_200943_b(0.5F).func_200947_a(SoundType.field_185852_e).func_200944_c().func_226896_b_()));
}
