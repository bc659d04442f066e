// Stand-in for Curios' ICurioItem (curio behaviour implemented by the item itself).
package top.theillusivec4.curios.api.type.capability;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

/**
 * Holds only some of Curios' ICurioItem hooks, and Curios also has others such as
 * getAttributeModifiers.
 */
public interface ICurioItem {
    default void curioTick(String identifier, int index, LivingEntity entity, ItemStack stack) {
    }

    default void onEquip(String identifier, int index, LivingEntity entity, ItemStack stack) {
    }

    default void onUnequip(String identifier, int index, LivingEntity entity, ItemStack stack) {
    }

    default boolean canEquip(String identifier, LivingEntity entity, ItemStack stack) {
        return true;
    }

    default boolean canUnequip(String identifier, LivingEntity entity, ItemStack stack) {
        return true;
    }

    default ICurio.DropRule getDropRule(LivingEntity entity, ItemStack stack) {
        return ICurio.DropRule.DEFAULT;
    }

    default boolean canRightClickEquip(ItemStack stack) {
        return false;
    }

    default boolean canRender(String identifier, int index, LivingEntity entity, ItemStack stack) {
        return false;
    }

    default void render(String identifier, int index, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, ItemStack stack) {
    }
}
