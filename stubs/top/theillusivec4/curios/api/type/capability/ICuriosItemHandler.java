// Stand-in for Curios' ICuriosItemHandler (an entity's curio slots by type).
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;

import net.minecraft.entity.LivingEntity;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {
    Map<String, ICurioStacksHandler> getCurios();

    LivingEntity getWearer();
}
