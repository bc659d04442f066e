// Stand-in for Curios' ICurio (behaviour of an equipped curio).
package top.theillusivec4.curios.api.type.capability;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Holds only some of Curios' ICurio hooks, and Curios also has others such as
 * getAttributeModifiers.
 */
public interface ICurio {
    default void curioTick(String identifier, int index, LivingEntity entity) {
    }

    default void onEquip(String identifier, int index, LivingEntity entity) {
    }

    default void onUnequip(String identifier, int index, LivingEntity entity) {
    }

    default boolean canEquip(String identifier, LivingEntity entity) {
        return true;
    }

    default boolean canUnequip(String identifier, LivingEntity entity) {
        return true;
    }

    default DropRule getDropRule(LivingEntity entity) {
        return DropRule.DEFAULT;
    }

    default boolean canRightClickEquip() {
        return false;
    }

    default boolean canRender(String identifier, int index, LivingEntity entity) {
        return false;
    }

    default void render(String identifier, int index, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    enum DropRule {
        DEFAULT, ALWAYS_DROP, ALWAYS_KEEP, DESTROY
    }

    final class RenderHelper {
        public static void translateIfSneaking(MatrixStack matrixStack, LivingEntity entity) {
            if (entity.func_225608_bj_()) {
                matrixStack.func_227861_a_(0.0D, 0.2D, 0.0D);
            }
        }

        public static void rotateIfSneaking(MatrixStack matrixStack, LivingEntity entity) {
            if (entity.func_225608_bj_()) {
                matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(0.5D)));
            }
        }
    }
}
