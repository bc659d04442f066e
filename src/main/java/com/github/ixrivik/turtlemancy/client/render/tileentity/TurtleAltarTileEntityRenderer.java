/*
 * Client-side renderer that draws each non-empty stack in an altar's inventory floating above the
 * block. For every stack it pushes a pose, moves it above the block centre, shrinks and flips it,
 * adds a time-based bob and a growing spin, and draws the stack through renderItem before popping
 * the pose. One counter field, advanced by every drawn stack, supplies the spin.
 */
package com.github.ixrivik.turtlemancy.client.render.tileentity;

import com.github.ixrivik.turtlemancy.common.tiles.TurtleAltarTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TurtleAltarTileEntityRenderer extends TileEntityRenderer<TurtleAltarTileEntity> {

    public TurtleAltarTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    /**
     * Spin counter shared by every stack this renderer draws; nothing in the shown code resets it.
     */
    private float degrees = 0.0f;

    @Override
    public void func_225616_a_(TurtleAltarTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // Getting all the items from the inventory, then rendering them in order
        NonNullList<ItemStack> items = tileEntityIn.func_190576_q();

        for(ItemStack stack : items) {
            if(stack.func_190926_b()) {
                continue;
            }

            // The pose pushed here is popped after drawing, so this stack's transforms do not pile
            // onto the next stack's.
            matrixStackIn.func_227860_a_();
            // Translating above the center of the block
            matrixStackIn.func_227861_a_(0.5d,2.15d,0.5d);
            // Halving the size and flipping 180 degrees
            matrixStackIn.func_227862_a_(-0.5f,0.5f,-0.5f);
            // Moving up and down

            float currentTime = (tileEntityIn.func_145831_w().func_82737_E() + partialTicks);
            // This comes after the scale, so it is halved: the sine term spans plus or minus 1/8
            // over a 32-tick cycle, giving -0.025 to 0.225 locally, about -0.0125 to 0.1125
            // blocks.
            matrixStackIn.func_227861_a_(0.0f,Math.sin(Math.PI * currentTime / 16) / 8 + 0.1d,0.0f);

            // Spinning a bit further every frame
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(degrees++ / 2));
            // The angle is half the counter's value before the increment: a counter of 10 gives 5
            // and leaves 11.
            renderItem(stack,partialTicks,matrixStackIn,bufferIn,combinedLightIn);
            matrixStackIn.func_227865_b_();
        }
    }

    private void renderItem(ItemStack stack, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn) {
        // Draws into whatever pose the caller left on matrixStackIn, so all positioning must
        // happen before this call.
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.FIXED,combinedLightIn, OverlayTexture.field_229196_a_,matrixStackIn,bufferIn);
    }


}
