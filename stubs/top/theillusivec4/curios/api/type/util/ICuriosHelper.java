// Stand-in for Curios' ICuriosHelper.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public interface ICuriosHelper {
    Optional<ICurio> getCurio(ItemStack stack);

    Optional<ICuriosItemHandler> getCuriosHandler(LivingEntity entity);

    Optional<SlotResult> findEquippedCurio(Item item, LivingEntity entity);
}
