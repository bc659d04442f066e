// Stand-in for the Curios API entry point.
package top.theillusivec4.curios.api;

import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.CuriosHost;

public final class CuriosApi {

    public static ICuriosHelper getCuriosHelper() {
        return CuriosHost.HELPER;
    }
}
