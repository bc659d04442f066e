// Stand-in for Minecraft's ItemTags so tags of items can be made and read.
package net.minecraft.tags;

public class ItemTags {
}
