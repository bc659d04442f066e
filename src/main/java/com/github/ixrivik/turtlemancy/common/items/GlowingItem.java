/*
 * Base item whose func_77636_d always returns true; the filled shell extends it.
 */
package com.github.ixrivik.turtlemancy.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GlowingItem extends Item {
	

	public GlowingItem(Properties properties) {
		super(properties);
	}

	@Override
	public boolean func_77636_d(ItemStack stack) { 
		return true;
	}
}
