// Stand-in for Minecraft's TagMatchRuleTest: matches block states whose block is in a tag.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tags.ITag;

public class TagMatchRuleTest extends RuleTest {
    private final ITag<Block> tag;

    public TagMatchRuleTest(ITag<Block> tag) { this.tag = tag; }

    @Override
    public boolean func_215181_a(BlockState state, Random random) { return state.func_235714_a_(tag); }
}
