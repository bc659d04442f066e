// Stand-in for Curios' SlotTypeMessage (an IMC slot type request).
package top.theillusivec4.curios.api;

import net.minecraft.util.ResourceLocation;

public final class SlotTypeMessage {
    public static final String REGISTER_TYPE = "register_type";

    private final String identifier;
    private final int size;
    private final int priority;
    private final ResourceLocation icon;
    private final boolean cosmetic;
    private final boolean hidden;

    private SlotTypeMessage(Builder b) {
        identifier = b.identifier;
        size = b.size;
        priority = b.priority;
        icon = b.icon;
        cosmetic = b.cosmetic;
        hidden = b.hidden;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getSize() {
        return size;
    }

    public static class Builder {
        private final String identifier;
        private int size = 1;
        private int priority = 100;
        private ResourceLocation icon;
        private boolean cosmetic;
        private boolean hidden;

        public Builder(String identifier) {
            this.identifier = identifier;
        }

        /**
         * Builder has no setters here, so every message keeps size 1 and priority 100, while
         * Curios' Builder offers size, priority and icon methods.
         */
        public SlotTypeMessage build() {
            return new SlotTypeMessage(this);
        }
    }
}
