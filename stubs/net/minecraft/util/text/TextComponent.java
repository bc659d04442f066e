// Stand-in for Minecraft's TextComponent (shared base of text parts).
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> siblings = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override public Style func_150256_b() { return style; }
    @Override public List<ITextComponent> func_150253_a() { return siblings; }

    @Override public IFormattableTextComponent func_230530_a_(Style style) {
        this.style = style == null ? Style.field_240709_b_ : style;
        return this;
    }

    @Override public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Returns the plain text, unlike Minecraft, which prints the component's fields.
     */
    @Override public String toString() { return getString(); }
}
