// Stand-in for Curios' ICurioStacksHandler (the slots of one curio type) so the mod runs without Curios; written from the mod's calls.
package top.theillusivec4.curios.api.type.inventory;

import java.util.List;

public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();

    IDynamicStackHandler getCosmeticStacks();

    List<Boolean> getRenders();

    int getSlots();
}
