package com.github.ixrivik.turtlemancy.config;

import java.io.File;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds the one spec built by CommonConfig.init.
 */
public class Config {

	private static final ForgeConfigSpec.Builder common_builder = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec common_config;

	static {
		CommonConfig.init(common_builder);
		common_config = common_builder.build();
	}

	// Reads the file into the spec; a missing file is written with the defaults and their comments,
	// and values out of their range are set back in range.
	public static void loadConfig(ForgeConfigSpec config, String path) {
		final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
		file.load();
		config.setConfig(file);
	}
}
