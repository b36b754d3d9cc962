// Stand-in for Minecraft's PlayerInventory: 36 slots that take stacks as the game does.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661() {
        // Main slots only. Minecraft's size also counts armour and offhand, 41 in all.
        super(36);
    }

    /**
     * Tops up stacks of the same item to the stack and inventory limits, then fills empty slots;
     * the given stack shrinks by what was placed. True when all of it was placed.
     */
    public boolean method_7394(class_1799 stack) {
        int max = Math.min(stack.method_7914(), method_5444());
        for (boolean emptySlots : new boolean[] {false, true}) {
            for (int slot = 0; slot < size() && !stack.method_7960(); slot++) {
                class_1799 held = getStack(slot);
                if (emptySlots != held.method_7960() || !emptySlots && held.method_7909() != stack.method_7909()) continue;
                if (emptySlots) setStack(slot, held = new class_1799(stack.method_7909(), 0));
                int moved = Math.min(stack.method_7947(), max - held.method_7947());
                if (moved <= 0) continue;
                held.setCount(held.method_7947() + moved);
                stack.setCount(stack.method_7947() - moved);
            }
        }
        return stack.method_7960();
    }
}
