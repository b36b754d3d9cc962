// Stand-in for Minecraft's Inventory: numbered slots of stacks.
package net.minecraft;

public interface class_1263 {
    default int method_5444() {
        return 64;
    }

    int size();

    class_1799 getStack(int slot);

    void setStack(int slot, class_1799 stack);
}
