// Stand-in for Minecraft's DrawContext: renders nothing, keeps each string drawn so a screen can be read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        drawn.add(text.getString());
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        drawn.add(text);
        // Assumes 6 px a character; Minecraft measures with the font.
        return x + text.length() * 6;
    }

    public void method_51431(class_327 font, class_1799 stack, int x, int y) {
        method_51432(font, stack, x, y, null);
    }

    /** Draws the given text over the stack, else its count when that is not 1. */
    public void method_51432(class_327 font, class_1799 stack, int x, int y, String text) {
        if (stack.method_7960()) return;
        if (text != null || stack.method_7947() != 1) drawn.add(text != null ? text : String.valueOf(stack.method_7947()));
    }
}
