package com.github.ixrivik.turtlemancy.common.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.FallingBlock;

/**
 * Sand-like block made from sand's properties. Like sand, it falls when nothing holds it up;
 * it has no other behaviour of its own.
 */
public class OysterSand extends FallingBlock {

    public OysterSand(AbstractBlock.Properties properties) {
        super(properties);
    }
}
