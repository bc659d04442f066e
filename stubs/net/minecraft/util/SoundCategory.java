// Stand-in for Minecraft's SoundCategory so the mod runs without the game; written from the mod's calls.
package net.minecraft.util;

public enum SoundCategory {
    MASTER("master"), MUSIC("music"), RECORDS("record"), WEATHER("weather"), BLOCKS("block"),
    HOSTILE("hostile"), NEUTRAL("neutral"), PLAYERS("player"), AMBIENT("ambient"), VOICE("voice");

    private final String name;
    SoundCategory(String name) { this.name = name; }
}
