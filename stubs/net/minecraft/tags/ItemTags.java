// Stand-in for Minecraft's ItemTags so tags of items can be made and read; written from the mod's calls.
package net.minecraft.tags;

public class ItemTags {
}
