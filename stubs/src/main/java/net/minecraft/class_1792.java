// Stand-in for Minecraft's Item: an id, a max count and a max damage; two items of the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    private static final Map<String, class_1792> BY_ID = new HashMap<>();
    public static final class_1792 STONE = new class_1792("minecraft:stone", 64, 0);
    public static final class_1792 IRON_SWORD = new class_1792("minecraft:iron_sword", 1, 250);

    public final String id;
    private final int maxCount;
    private final int maxDamage;

    private class_1792(String id, int maxCount, int maxDamage) {
        this.id = id;
        this.maxCount = maxCount;
        this.maxDamage = maxDamage;
        BY_ID.put(id, this);
    }

    public static class_1792 byId(String id) {
        // An unknown id gives null here; Minecraft's registry gives air.
        return BY_ID.get(id);
    }

    public int method_7882() {
        return maxCount;
    }

    public int method_7841() {
        return maxDamage;
    }
}
