/*
 * Checks stack behaviour outside the client screens. Inventories fill to the configured limit
 * while damageable items stay at one, and vanilla sizes are remembered per item. Large counts are
 * written to item NBT and read back, with clamping on load. Creative slot actions accept counts
 * only up to the limit. Each test starts from the default limit.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;
import cn.lanvovik.stack_size_booster_mod_1785211600.config.VanillaStackCache;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommonMixinsTest {
    @BeforeEach
    void resetLimit() {
        ModConfig.setMaxStackSize(ModConfig.DEFAULT_MAX_STACK_SIZE);
    }

    @Test
    void inventoriesStackToTheConfiguredLimitExceptDamageableItems() {
        class_1661 inventory = new class_1661();
        assertTrue(inventory.method_7394(new class_1799(class_1792.STONE, 1000)));
        assertTrue(inventory.method_7394(new class_1799(class_1792.IRON_SWORD, 3)));
        assertEquals(1000, inventory.getStack(0).method_7947());
        // The three swords take slots 1 to 3, one each, because a sword's vanilla size is 1 and
        // damageable items keep it.
        for (int slot = 1; slot <= 3; slot++) assertEquals(1, inventory.getStack(slot).method_7947());
        assertEquals(64, VanillaStackCache.getVanillaMaxStackSize(class_1792.STONE));
        assertEquals(1, VanillaStackCache.getVanillaMaxStackSize(class_1792.IRON_SWORD));

        ModConfig.setMaxStackSize(500);
        class_1661 limited = new class_1661();
        limited.method_7394(new class_1799(class_1792.STONE, 1000));
        assertEquals(500, limited.getStack(0).method_7947());
        // At a limit of 500, 1000 stone fills slot 0 with 500 and puts the other 500 in slot 1.
        assertEquals(500, limited.getStack(1).method_7947());
    }

    @Test
    void largeCountsSurviveSaving() {
        class_2487 tag = new class_1799(class_1792.STONE, 1000).method_7953(new class_2487());
        assertEquals(1000, tag.method_10550("LargeCount"));
        // Count is a byte, so it is held at 127 while the real count goes in the int LargeCount.
        assertEquals(127, tag.getByte("Count"));
        assertEquals(1000, class_1799.fromNbt(tag).method_7947());
        // Counts that fit are saved without LargeCount; 3 is the NBT type id for int.
        assertFalse(new class_1799(class_1792.STONE, 100).method_7953(new class_2487()).method_10573("LargeCount", 3));

        tag.method_10569("LargeCount", 100_000_000);
        // A saved count above the limit is clamped to the default 99,900,000 on load.
        assertEquals(ModConfig.DEFAULT_MAX_STACK_SIZE, class_1799.fromNbt(tag).method_7947());
        tag.method_10569("LargeCount", -5);
        // A negative LargeCount is not used, and the count comes from the Count byte, 127.
        assertEquals(127, class_1799.fromNbt(tag).method_7947());
    }

    @Test
    void creativeActionTakesCountsUpToTheLimit() {
        class_3222 player = Main.startGame().method_3760().method_14571().get(0);
        player.networkHandler.method_12070(0, new class_1799(class_1792.STONE, 500));
        assertEquals(500, player.method_31548().getStack(0).method_7947());

        ModConfig.setMaxStackSize(400);
        player.networkHandler.method_12070(1, new class_1799(class_1792.STONE, 500));
        // Once the limit is 400, a 500 stack from a creative slot action is refused, and slot 1
        // stays empty.
        assertTrue(player.method_31548().getStack(1).method_7960());
    }
}
