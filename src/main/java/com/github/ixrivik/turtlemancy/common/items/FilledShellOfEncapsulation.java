/*
 * Holds a captured entity in its stack tag and releases it on right-click. The tooltip reads the
 * tag key ShellOfEncapsulation.ID_NBT to name the stored entity type. func_195939_a uses the same
 * key to build that entity, loads the whole tag into it and spawns it beside the clicked block.
 * Once the spawn succeeds, the tag is cleared, one item is consumed and an empty shell comes back
 * with a cooldown.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

public class FilledShellOfEncapsulation extends GlowingItem {
	public FilledShellOfEncapsulation(Properties properties) {
		super(properties);
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Tag key ShellOfEncapsulation.ID_NBT holds the entity type id, whose name is appended in
		// aqua.
		if (stack.func_77942_o()) {
			TranslationTextComponent str1 = new TranslationTextComponent("item.turtlemancy.filled_shell_of_encapsulation.desc");
			tooltip.add(str1.func_230529_a_(new TranslationTextComponent(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(stack.func_77978_p().func_74779_i(ShellOfEncapsulation.ID_NBT))).func_210760_d()).func_240699_a_(TextFormatting.AQUA)));
		}
		
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
	
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		// Off-hand uses pass, so only a main-hand stack releases an entity.
		if (	context.func_221531_n().equals(Hand.OFF_HAND)	) {
			return ActionResultType.PASS;
		}
		World world = context.func_195991_k();
		PlayerEntity player = context.func_195999_j();
		ItemStack stack = player.func_184586_b(context.func_221531_n());

        // Without a tag there is no entity id to read.
        if (!stack.func_77942_o()) {
        	return ActionResultType.PASS;
        }
        
		BlockPos pos = context.func_195995_a();

		if (context.func_196000_l() != null) {
			// Moves one block toward the clicked face; clicking the top of a block at (10, 64, -3)
			// gives (10, 65, -3).
			pos = pos.func_177972_a(context.func_196000_l());
		}

        if (!world.field_72995_K) {
        	// Only this side spawns; the other side falls through to PASS.
        	Entity entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(stack.func_77978_p().func_74779_i(ShellOfEncapsulation.ID_NBT))).func_200721_a(world);
        	// The stack's full tag is loaded into the new entity, restoring its saved state.
        	entity.func_70020_e(stack.func_77978_p());
            // Centres the entity in the block and lifts it 0.8; continuing the example, (10, 65,
            // -3) becomes (10.5, 65.8, -2.5).
            entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.8D, pos.func_177952_p() + 0.5D);
            
            if (world.func_217376_c(entity)) {
                // Tag cleared before shrinking, so no stored entity remains on the stack once the
                // release is done.
                stack.func_77982_d(null);
                stack.func_190918_g(1);
                
                // The empty shell is null when turned off in the config: nothing is given back then.
                if (ItemInit.SHELL_OF_ENCAPSULATION != null) {
                    ItemStack newItem = new ItemStack(ItemInit.SHELL_OF_ENCAPSULATION.get());
                    player.func_191521_c(newItem);
                    // The 40 cooldown is set on the empty shell item.
                    player.func_184811_cZ().func_185145_a(ItemInit.SHELL_OF_ENCAPSULATION.get(), 40);
                }
            	
            	world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_226132_ag_, SoundCategory.PLAYERS, 1.0F, 1.0F);
            	return ActionResultType.SUCCESS;
            }
        }
        
        return ActionResultType.PASS;
    }
}
