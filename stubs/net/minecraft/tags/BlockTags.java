// Stand-in for Minecraft's BlockTags: the vanilla block tags the mod reads, with their vanilla members.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final IdTag<Block> field_204116_z = func_199894_a("coral_blocks", "tube_coral_block",
            "brain_coral_block", "bubble_coral_block", "fire_coral_block", "horn_coral_block");
    public static final IdTag<Block> CORAL_PLANTS = func_199894_a("coral_plants", "tube_coral", "brain_coral",
            "bubble_coral", "fire_coral", "horn_coral");
    public static final IdTag<Block> field_205598_B = func_199894_a("corals", "tube_coral_fan", "brain_coral_fan",
            "bubble_coral_fan", "fire_coral_fan", "horn_coral_fan").include(CORAL_PLANTS);
    public static final IdTag<Block> field_241277_aC_ = func_199894_a("base_stone_nether", "netherrack", "basalt", "blackstone");

    /**
     * Members are fixed here; Minecraft fills tags from loaded data packs.
     */
    public static IdTag<Block> func_199894_a(String name, String... members) {
        return new IdTag<>(new ResourceLocation(name), id -> ForgeRegistries.BLOCKS.getValue(id), members);
    }
}
