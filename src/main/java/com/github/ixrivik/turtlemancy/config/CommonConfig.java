/*
 * Declares the mod's common settings and the handles used to read them. init builds three
 * sections, general, tweaks and spells, on a ForgeConfigSpec builder and stores the handle each
 * define returns. bakeConfig later replaces every handle with the one found by its full dotted
 * path in Config.common_config, so it relies on that object having been built from init.
 */
package com.github.ixrivik.turtlemancy.config;

import net.minecraftforge.common.ForgeConfigSpec;

@SuppressWarnings({ "rawtypes", "unused" })
public class CommonConfig {

	// Each field is a handle, not a value, and callers read the current setting through it. init
	// and bakeConfig both overwrite all twelve.
	public static ForgeConfigSpec.IntValue oyster_sand_chance;
	public static ForgeConfigSpec.BooleanValue scute_sand_drop;
	public static ForgeConfigSpec.IntValue scute_sand_drop_chance;
	public static ForgeConfigSpec.IntValue scute_sand_drop_count;
	public static ForgeConfigSpec.IntValue altar_bless_count;
	public static ForgeConfigSpec.IntValue bubble_cd;
	public static ForgeConfigSpec.IntValue self_bubble_cd;
	public static ForgeConfigSpec.IntValue magma_turtle_weight;
	public static ForgeConfigSpec.IntValue redstone_repair_value;
	public static ForgeConfigSpec.BooleanValue bedrock_pickaxe;
	public static ForgeConfigSpec.BooleanValue shell_of_encapsulation;
	public static ForgeConfigSpec.BooleanValue turtlemy_bedrock;
	// Builds the common spec. Each push must be matched by a pop. Dotted names nest further, so
	// "oystersand.chance" is stored as general > oystersand > chance.
	public static void init(ForgeConfigSpec.Builder builder){
		builder.push("general");
		// defineInRange keeps the value between its bounds, here 1 to 5000, and 1750 is used when
		// the file has no entry.
		oyster_sand_chance = builder
				.comment("Maximum number of Oyster Sand veins generated in one chunk. [Default: 1750]")
				.defineInRange("oystersand.chance", 1750, 1, 5000);
		
		scute_sand_drop = builder
				.comment("Set to true if you want scute to have a possibility to drop from beach sand. [Default: True]")
				.define("scutesand.drop", true);
		
		scute_sand_drop_chance = builder
				.comment("Probability (1/value) of scute droping from beach sand. [Default: 34]")
				.defineInRange("scutesand.chance", 34, 1, 1000);
		
		scute_sand_drop_count = builder
				.comment("Max ammount of scute drop from a block of sand. [Default: 1]")
				.defineInRange("scutesand.count", 1, 1, 20);
		
		// The range starts at 0, so a weight of zero is accepted.
		magma_turtle_weight = builder
				.comment("Set the weight of the Magma Turtle spawns (0 = no spawns). [Default: 20]")
				.defineInRange("magmaturtle.weight", 20, 0, 9999);
		
		altar_bless_count = builder
				.comment("The ammount of turtle bless/curse needed to load the altar. [Default: 3]")
				.defineInRange("altarbless.count", 3, 1, 100);

		redstone_repair_value = builder
				.comment("The ammount of durability repaired per redstone. [Defaul 16]")
				.defineInRange("redstonerepair.value", 16, 0, 9999);

		builder.pop();

		// The tweaks section holds only boolean switches, each defaulting to true.
		builder.push("tweaks");
		shell_of_encapsulation = builder
				.comment("False to disable the Shell of Encapsulation. [Default: True]")
				.define("shell_of_encapsulation.exist", true);
		
		bedrock_pickaxe = builder
				.comment("False to disable the Bedrock Pickaxe. [Default: True]")
				.define("bedrock_pickaxe.exist", true);

		// The dotted name puts this switch in the bedrock_pickaxe group beside
		// bedrock_pickaxe.exist, giving the path tweaks.bedrock_pickaxe.turtlemy_tweak that
		// bakeConfig reads.
		turtlemy_bedrock = builder.
				comment("False to disable the Turtlemy recipe that turns 1 Bedrock into 9 Fragments of Bedrock. [Default: True]")
				.define("bedrock_pickaxe.turtlemy_tweak", true);

		builder.pop();
		// Both spell cooldowns start at 1, so neither can be set to zero.
		builder.push("spells");
		bubble_cd = builder
				.comment("The cooldown to the Bubble Spells. [Default: 100]")
				.defineInRange("bubblecd.count", 100, 1, 9999);
		self_bubble_cd = builder
				.comment("The cooldown to the Self Bubble Spells. [Default: 60]")
				.defineInRange("selfbubblecd.count", 60, 1, 9999);

		builder.pop();
	}
	
	// Each path is the pushed section plus the dotted define name, so general plus scutesand.drop
	// gives general.scutesand.drop. A path spelled differently from init would not match its
	// entry, and each cast must match the type defined there. The order of the lookups does not
	// matter.
	@SuppressWarnings("unchecked")
	public static void bakeConfig() {
		scute_sand_drop = (ForgeConfigSpec.BooleanValue) Config.common_config.get("general.scutesand.drop");
		scute_sand_drop_chance = (ForgeConfigSpec.IntValue) Config.common_config.get("general.scutesand.chance");
		scute_sand_drop_count = (ForgeConfigSpec.IntValue) Config.common_config.get("general.scutesand.count");
		oyster_sand_chance = (ForgeConfigSpec.IntValue) Config.common_config.get("general.oystersand.chance");
		altar_bless_count = (ForgeConfigSpec.IntValue) Config.common_config.get("general.altarbless.count");
		bubble_cd = (ForgeConfigSpec.IntValue) Config.common_config.get("spells.bubblecd.count");
		self_bubble_cd = (ForgeConfigSpec.IntValue) Config.common_config.get("spells.selfbubblecd.count");
		magma_turtle_weight = (ForgeConfigSpec.IntValue) Config.common_config.get("general.magmaturtle.weight");
		redstone_repair_value = (ForgeConfigSpec.IntValue) Config.common_config.get("general.redstonerepair.value");
		bedrock_pickaxe = (ForgeConfigSpec.BooleanValue) Config.common_config.get("tweaks.bedrock_pickaxe.exist");
		turtlemy_bedrock = (ForgeConfigSpec.BooleanValue) Config.common_config.get("tweaks.bedrock_pickaxe.turtlemy_tweak");
		shell_of_encapsulation = (ForgeConfigSpec.BooleanValue) Config.common_config.get("tweaks.shell_of_encapsulation.exist");
	}
}
