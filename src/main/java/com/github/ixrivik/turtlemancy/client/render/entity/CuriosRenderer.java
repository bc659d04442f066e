/*
 * Draws the items worn in Curios slots as a layer on a living entity. For each slot type the
 * Curios handler reports, it walks the slot indices and prefers the cosmetic stack. If that stack
 * is empty and the slot's render flag is set, it falls back to the real stack. A non-empty stack
 * is then handed to its own render method, but only if it has a curio capability whose canRender
 * returns true.
 */
package com.github.ixrivik.turtlemancy.client.render.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CuriosRenderer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    public CuriosRenderer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(@Nonnull MatrixStack matrixStack, @Nonnull IRenderTypeBuffer renderTypeBuffer, int light, @Nonnull T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // This matrix call is paired with the one at the end of the method, and each curio's
        // render gets its own inner pair, so one curio's changes do not carry over to the next.
        matrixStack.func_227860_a_();
        CuriosApi.getCuriosHelper().getCuriosHandler(livingEntity).ifPresent((curiosHandler) ->
                curiosHandler.getCurios().forEach((id, stacksHandler) -> {
                    IDynamicStackHandler stackHandler = stacksHandler.getStacks();
                    IDynamicStackHandler cosmeticStacksHandler = stacksHandler.getCosmeticStacks();
                    // The bound comes from the real stacks, and the same index reads the cosmetic
                    // stacks and the render list. With two slots, index 1 reads cosmetic slot 1
                    // first, then real slot 1 if that is empty and render flag 1 is true.
                    for (int i = 0; i < stackHandler.getSlots(); i++) {
                        ItemStack stack = cosmeticStacksHandler.getStackInSlot(i);
                        // If the cosmetic stack is empty and the render flag is false, stack stays
                        // empty, so a hidden slot draws nothing.
                        if (stack.func_190926_b() && stacksHandler.getRenders().get(i)) stack = stackHandler.getStackInSlot(i);
                        if (!stack.func_190926_b()) {
                            // index copies i because the lambda below can only capture effectively
                            // final locals.
                            int index = i;
                            CuriosApi.getCuriosHelper().getCurio(stack).ifPresent(curio -> {
                                if (curio.canRender(id, index, livingEntity)) {
                                    matrixStack.func_227860_a_();
                                    curio.render(id, index, matrixStack, renderTypeBuffer, light, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                                    matrixStack.func_227865_b_();
                                }
                            });
                        }
                    }
                })
        );
        matrixStack.func_227865_b_();
    }
}
