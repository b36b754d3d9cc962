// Stand-in for Minecraft's ServerPlayNetworkHandler: the server's side of a player's connection.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        field_14140 = player;
    }

    /** The creative inventory action: puts the stack into the player's slot if the count is allowed. */
    public void method_12070(int slot, class_1799 stack) {
        class_1661 inventory = field_14140.method_31548();
        // No creative-mode check, unlike Minecraft.
        if (slot >= 0 && slot < inventory.size() && (stack.method_7960() || stack.method_7947() <= 64)) {
            inventory.setStack(slot, stack);
        }
    }
}
