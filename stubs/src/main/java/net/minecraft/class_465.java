// Stand-in for Minecraft's HandledScreen: a screen over a handler's slots, 16 px each.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    private final T handler;
    protected class_1735 field_2787;

    public class_465(T handler) {
        this.handler = handler;
    }

    public T method_17577() {
        return handler;
    }

    /** Finds the slot under the mouse and draws each slot's stack. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_2787 = null;
        for (class_1735 slot : handler.field_7761) {
            if (mouseX >= slot.x && mouseX < slot.x + 16 && mouseY >= slot.y && mouseY < slot.y + 16) field_2787 = slot;
            context.method_51431(class_310.method_1551().field_1772, slot.method_7677(), slot.x, slot.y);
        }
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Clicks do nothing here; Minecraft's picks up and moves stacks.
        return false;
    }

    /** Escape closes the screen. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256) return false;
        class_310.method_1551().screen = null;
        return true;
    }
}
