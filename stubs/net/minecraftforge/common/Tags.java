// Stand-in for Forge's Tags: the forge block tags the mod reads, with their vanilla members.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.tags.ITag;
import net.minecraft.tags.IdTag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Tags {
    public static class Blocks {
        public static final ITag.INamedTag<Block> COBBLESTONE = tag("cobblestone", "cobblestone", "infested_cobblestone", "mossy_cobblestone");
        public static final ITag.INamedTag<Block> DIRT = tag("dirt", "dirt", "grass_block", "podzol", "coarse_dirt", "mycelium");
        public static final ITag.INamedTag<Block> END_STONES = tag("end_stones", "end_stone");
        public static final ITag.INamedTag<Block> NETHERRACK = tag("netherrack", "netherrack");
        public static final ITag.INamedTag<Block> SAND = tag("sand", "sand", "red_sand");
        public static final ITag.INamedTag<Block> SANDSTONE = tag("sandstone", "sandstone", "cut_sandstone", "chiseled_sandstone",
                "smooth_sandstone", "red_sandstone", "cut_red_sandstone", "chiseled_red_sandstone", "smooth_red_sandstone");
        public static final ITag.INamedTag<Block> STONE = tag("stone", "stone", "granite", "diorite", "andesite", "polished_granite",
                "polished_diorite", "polished_andesite", "infested_stone");

        /**
         * Members are fixed here, whereas Forge's tags get their members from data packs when tags
         * load, so a pack can add or remove blocks.
         */
        private static ITag.INamedTag<Block> tag(String name, String... vanillaMembers) {
            return new IdTag<>(new ResourceLocation("forge", name), ForgeRegistries.BLOCKS::getValue, vanillaMembers);
        }
    }
}
