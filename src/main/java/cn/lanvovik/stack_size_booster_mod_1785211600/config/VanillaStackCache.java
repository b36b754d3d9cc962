/*
 * Remembers the first max-stack value recorded for each item and returns it on lookup, or 64 for
 * items never recorded.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1792;

/**
 * 原版物品最大叠加数缓存
 */
public class VanillaStackCache {
    private static final Map<class_1792, Integer> VANILLA_MAX_STACK = new ConcurrentHashMap<>();

    /**
     * Later calls for an item already present never overwrite the first stored value.
     */
    public static void putIfAbsent(class_1792 item, int maxStack) {
        VANILLA_MAX_STACK.putIfAbsent(item, maxStack);
    }

    public static int getVanillaMaxStackSize(class_1792 item) {
        return VANILLA_MAX_STACK.getOrDefault(item, 64);
    }
}
