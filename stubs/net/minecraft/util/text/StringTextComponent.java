// Stand-in for Minecraft's StringTextComponent.
package net.minecraft.util.text;

import java.util.Objects;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    @Override public String func_150261_e() { return text; }
    @Override public IFormattableTextComponent func_230532_e_() { return new StringTextComponent(text); }

    /**
     * Style is not compared, unlike Minecraft's equals, which checks it too.
     */
    @Override public boolean equals(Object o) {
        return o instanceof StringTextComponent && ((StringTextComponent) o).text.equals(text)
                && siblings.equals(((StringTextComponent) o).siblings);
    }
    @Override public int hashCode() { return Objects.hash(text, siblings); }
}
