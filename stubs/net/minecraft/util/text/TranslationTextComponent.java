// Stand-in for Minecraft's TranslationTextComponent: keeps key and args, formats from the lang map.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.Objects;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) { this(key, new Object[0]); }

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args == null ? new Object[0] : args;
    }

    /**
     * Reads the client I18n table and flattens component arguments to plain strings, unlike
     * Minecraft, which uses its LanguageMap and keeps argument styles.
     */
    @Override public String func_150261_e() {
        Object[] plain = new Object[args.length];
        for (int i = 0; i < args.length; i++)
            plain[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
        try {
            String s = net.minecraft.client.resources.I18n.func_135052_a(key, plain);
            if (s != null) return s;
        } catch (RuntimeException | LinkageError e) {
            // no language table: fall back to the key
        }
        return key;
    }

    @Override public IFormattableTextComponent func_230532_e_() { return new TranslationTextComponent(key, args); }

    @Override public boolean equals(Object o) {
        return o instanceof TranslationTextComponent && ((TranslationTextComponent) o).key.equals(key)
                && Arrays.equals(((TranslationTextComponent) o).args, args) && siblings.equals(((TranslationTextComponent) o).siblings);
    }
    @Override public int hashCode() { return Objects.hash(key, Arrays.hashCode(args), siblings); }
}
