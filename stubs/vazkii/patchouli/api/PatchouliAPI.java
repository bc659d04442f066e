// Stand-in for Patchouli's API entry point (config flags kept in memory).
package vazkii.patchouli.api;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PatchouliAPI {
    public static final IPatchouliAPI instance = new IPatchouliAPI() {
        private final Map<String, Boolean> flags = new ConcurrentHashMap<>();

        @Override
        public void setConfigFlag(String flag, boolean value) {
            flags.put(flag.trim().toLowerCase(Locale.ROOT), value);
        }

        @Override
        public boolean getConfigFlag(String flag) {
            // This stub only looks up the trimmed, lower-cased name, while Patchouli also handles
            // "!" negation and "mod:" flags.
            return flags.getOrDefault(flag.trim().toLowerCase(Locale.ROOT), false);
        }
    };

    public interface IPatchouliAPI {
        void setConfigFlag(String flag, boolean value);

        boolean getConfigFlag(String flag);
    }
}
