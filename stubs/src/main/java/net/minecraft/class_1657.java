// Stand-in for Minecraft's PlayerEntity: a UUID, an inventory, an open handler and what it dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 {
    private final UUID uuid;
    private final class_1661 inventory = new class_1661();
    public class_1703 field_7512;
    public final List<class_1799> dropped = new ArrayList<>();

    public class_1657(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7328(class_1799 stack, boolean throwRandomly) {
        // Only records the stack; no item entity is spawned.
        dropped.add(stack);
    }
}
