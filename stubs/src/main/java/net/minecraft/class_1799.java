// Stand-in for Minecraft's ItemStack: an item and a count, saved as id and byte Count.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private int field_8031;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.field_8031 = count;
    }

    private class_1799(class_2487 tag) {
        this(class_1792.byId(tag.getString("id")), tag.getByte("Count"));
    }

    /** Loads a saved stack, as the game does, through the private tag constructor. */
    public static class_1799 fromNbt(class_2487 tag) {
        return new class_1799(tag);
    }

    public class_2487 method_7953(class_2487 tag) {
        tag.putString("id", item.id);
        tag.method_10567("Count", (byte) field_8031);
        return tag;
    }

    public boolean method_7960() {
        return item == null || field_8031 <= 0;
    }

    public class_1792 method_7909() {
        // Null for EMPTY here; Minecraft gives air for any empty stack.
        return item;
    }

    public int method_7947() {
        return field_8031;
    }

    public void setCount(int count) {
        field_8031 = count;
    }

    public int method_7914() {
        // Throws on EMPTY here; Minecraft's gives 64.
        return item.method_7882();
    }

    /** Takes up to n items off this stack into a new one. */
    public class_1799 split(int n) {
        int taken = Math.min(n, field_8031);
        field_8031 -= taken;
        return new class_1799(item, taken);
    }

    /** The item's id, then what the tooltip event adds. */
    public List<class_2561> getTooltip(class_1836 context) {
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470(item.id)));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, lines);
        return lines;
    }
}
