// Stand-in for Minecraft's Style: an immutable set of text formats.
package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Set;

public class Style {
    public static final Style field_240709_b_ = new Style(EnumSet.noneOf(TextFormatting.class));
    /**
     * Holds only formats; Minecraft's Style also carries click and hover events, insertion text
     * and font.
     */
    private final Set<TextFormatting> formats;

    private Style(Set<TextFormatting> formats) { this.formats = formats; }

    public Style func_240712_a_(TextFormatting format) {
        EnumSet<TextFormatting> next = formats.isEmpty() ? EnumSet.noneOf(TextFormatting.class) : EnumSet.copyOf(formats);
        if (format == TextFormatting.RESET) next.clear();
        else {
            if (format.func_96302_c()) next.removeIf(TextFormatting::func_96302_c);
            next.add(format);
        }
        return new Style(next);
    }

    @Override public boolean equals(Object o) { return o instanceof Style && ((Style) o).formats.equals(formats); }
    @Override public int hashCode() { return formats.hashCode(); }
}
