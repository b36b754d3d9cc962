/*
 * Holds static settings shared by the whole process: a volatile global stack limit clamped to
 * 1..99,900,000, and a concurrent map from player UUID to number display mode. formatCount looks
 * up a player's mode, with COMMA as the default, and renders a count in that style.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.config;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 模组全局配置
 */
public class ModConfig {
    /**
     * Serves as both the starting limit and the upper bound, used by setMaxStackSize and by the
     * command's argument range.
     */
    public static final int DEFAULT_MAX_STACK_SIZE = 99_900_000;

    // 全局最大叠加上限
    private static volatile int maxStackSize = DEFAULT_MAX_STACK_SIZE;

    // 玩家数字显示模式存储
    private static final Map<UUID, DisplayMode> playerDisplayModes = new ConcurrentHashMap<>();

    public enum DisplayMode {
        COMMA,  // 默认逗号分隔 12,345,678
        FULL,   // 无分隔位数 12345678
        SHORT   // 缩写 12.34M
    }

    // Getter/Setter
    public static int getMaxStackSize() { return maxStackSize; }
    /**
     * Out-of-range input is clamped, not rejected: 0 becomes 1, and 100,000,000 becomes
     * 99,900,000.
     */
    public static void setMaxStackSize(int size) {
        if (size < 1) size = 1;
        if (size > DEFAULT_MAX_STACK_SIZE) size = DEFAULT_MAX_STACK_SIZE;
        maxStackSize = size;
    }

    /**
     * Players never stored get COMMA. A null uuid throws NullPointerException, since
     * ConcurrentHashMap rejects null keys.
     */
    public static DisplayMode getPlayerDisplayMode(UUID uuid) {
        return playerDisplayModes.getOrDefault(uuid, DisplayMode.COMMA);
    }

    public static void setPlayerDisplayMode(UUID uuid, DisplayMode mode) {
        playerDisplayModes.put(uuid, mode);
    }

    /** 格式化数字显示 */
    public static String formatCount(UUID playerUuid, int count) {
        DisplayMode mode = getPlayerDisplayMode(playerUuid);
        return switch (mode) {
            case COMMA -> String.format("%,d", count);
            case FULL -> String.valueOf(count);
            case SHORT -> formatShort(count);
        };
    }

    /**
     * Values are rounded to two decimals with %.2f in the default locale. For example, 1,234 gives
     * 1.23K, 999,999 gives 1000.00K, and 12,345,678 gives 12.35M. Negative counts fall below 1000
     * and print unchanged.
     */
    private static String formatShort(int count) {
        if (count < 1000) return String.valueOf(count);
        if (count < 1_000_000) {
            double val = count / 1000.0;
            return String.format("%.2fK", val);
        }
        double val = count / 1_000_000.0;
        return String.format("%.2fM", val);
    }
}
