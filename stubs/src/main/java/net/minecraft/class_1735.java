// Stand-in for Minecraft's Slot: one inventory slot at a place on the screen.
package net.minecraft;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;
    public int field_7874;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return inventory.getStack(index);
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public class_1799 method_7671(int amount) {
        return method_7677().split(amount);
    }

    /**
     * Does nothing here, where the game's Slot marks its inventory dirty.
     */
    public void method_7667(class_1657 player, class_1799 stack) {
    }
}
