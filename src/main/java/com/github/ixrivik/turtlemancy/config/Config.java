package com.github.ixrivik.turtlemancy.config;

import java.io.File;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds the one spec built by CommonConfig.init. client_config and server_config are two names for
 * it, so the values are loaded from the file before any registry reads them.
 */
public class Config {

	private static final ForgeConfigSpec.Builder server_builder = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec server_config;
	public static final ForgeConfigSpec client_config;

	static {
		CommonConfig.init(server_builder);
		server_config = server_builder.build();
		client_config = server_config;
	}

	// Reads the file into the spec; a missing file is written with the defaults and their comments,
	// and values out of their range are set back in range.
	public static void loadConfig(ForgeConfigSpec config, String path) {
		final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
		file.load();
		config.setConfig(file);
	}
}
