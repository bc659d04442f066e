// Stand-in for Minecraft's ITextComponent.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    Style func_150256_b();
    String func_150261_e();
    List<ITextComponent> func_150253_a();
    IFormattableTextComponent func_230532_e_();

    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) sb.append(sibling.getString());
        return sb.toString();
    }

    default IFormattableTextComponent func_230531_f_() {
        IFormattableTextComponent copy = func_230532_e_();
        copy.func_230530_a_(func_150256_b());
        for (ITextComponent sibling : func_150253_a()) copy.func_230529_a_(sibling.func_230531_f_());
        return copy;
    }

}
