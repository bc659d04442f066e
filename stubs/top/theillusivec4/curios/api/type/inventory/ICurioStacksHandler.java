// Stand-in for Curios' ICurioStacksHandler (the slots of one curio type).
package top.theillusivec4.curios.api.type.inventory;

import java.util.List;

public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();

    IDynamicStackHandler getCosmeticStacks();

    List<Boolean> getRenders();

    int getSlots();
}
