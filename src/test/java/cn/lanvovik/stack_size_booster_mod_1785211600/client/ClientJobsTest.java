/*
 * Drives the chest screen through the game client as a player would. Before each test a 27-slot
 * chest is opened and the default limit is restored. The helpers render with the mouse over chest
 * slot 0 and read back the strings drawn, send key presses, and send right-clicks. The tests check
 * tooltips, slot count text, the split box, and the server's handling of split packets sent
 * straight to it.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.stack_size_booster_mod_1785211600.client.network.ClientStackSplitPacket;
import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;
import java.util.List;
import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientJobsTest {
    /**
     * Main.startGame() returns the server, and the first entry of its player list is the player
     * whose screens these tests drive.
     */
    private final class_3222 player = Main.startGame().method_3760().method_14571().get(0);
    private final class_1277 chest = new class_1277(27);

    @BeforeEach
    void reset() {
        ModConfig.setMaxStackSize(ModConfig.DEFAULT_MAX_STACK_SIZE);
        // Shift is a shared static on the screen class, so it is cleared here; otherwise a shift
        // right-click in one test would leave later plain clicks shifted.
        class_437.shiftDown = false;
        // Reopening the chest here means screen() finds a chest screen again, even after a test
        // has closed it with Escape.
        player.openChest(chest);
    }

    private static class_465<?> screen() {
        return (class_465<?>) class_310.method_1551().screen;
    }

    /** Renders the chest screen with the mouse over chest slot 0 and returns what was drawn. */
    private List<String> render() {
        class_332 context = new class_332();
        screen().method_25394(context, 1, 1, 0);
        return context.drawn;
    }

    private void press(int... keys) {
        for (int key : keys) screen().method_25404(key, 0, 0);
    }

    /**
     * Returns whether the screen took the click. The click is at (1, 1), the same point the render
     * helper uses, which lies over chest slot 0.
     */
    private boolean rightClick(boolean shift) {
        class_437.shiftDown = shift;
        render();
        return screen().method_25402(1, 1, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
    }

    @Test
    void tooltipShowsCountsPastTheVanillaLimit() {
        List<class_2561> lines = new class_1799(class_1792.STONE, 1000).getTooltip(null);
        // The second tooltip entry is the added count line. The default format groups thousands,
        // showing 1000 against the default limit of 99,900,000.
        assertEquals("1,000 / 99,900,000", lines.get(1).getString());
        assertSame(class_124.field_1080, lines.get(1).formatting);
        ModConfig.setPlayerDisplayMode(player.method_5667(), ModConfig.DisplayMode.FULL);
        assertEquals("1000 / 99900000", new class_1799(class_1792.STONE, 1000).getTooltip(null).get(1).getString());
        // A stack at its vanilla size of 64 and a damageable sword, even at 100, get no count
        // entry and keep a single line.
        assertEquals(1, new class_1799(class_1792.STONE, 64).getTooltip(null).size());
        assertEquals(1, new class_1799(class_1792.IRON_SWORD, 100).getTooltip(null).size());
    }

    @Test
    void slotCountsFollowThePlayersFormat() {
        chest.setStack(0, new class_1799(class_1792.STONE, 1_234_567));
        chest.setStack(1, new class_1799(class_1792.STONE, 1));
        // Only slot 0 draws text; the count of 1 in slot 1 draws nothing.
        assertEquals(List.of("1,234,567"), render());
        ModConfig.setPlayerDisplayMode(player.method_5667(), ModConfig.DisplayMode.FULL);
        assertEquals(List.of("1234567"), render());
        ModConfig.setPlayerDisplayMode(player.method_5667(), ModConfig.DisplayMode.SHORT);
        // SHORT scales to millions with two decimals: 1,234,567 / 1,000,000 = 1.234567, shown as
        // 1.23M.
        assertEquals(List.of("1.23M"), render());
    }

    @Test
    void shiftRightClickSplitsIntoTheInventory() {
        chest.setStack(0, new class_1799(class_1792.STONE, 1000));
        assertTrue(rightClick(true));
        // The box's maximum is the whole stack in the hovered slot, here 1000.
        assertTrue(render().containsAll(List.of("Split Stack", "Max: 1000")));
        press('2', '5', '0', GLFW.GLFW_KEY_ENTER);
        // Typing 250 and Enter moves 250 out: 1000 - 250 = 750 stays in the chest and 250 lands in
        // the player's first inventory slot.
        assertEquals(750, chest.getStack(0).method_7947());
        assertEquals(250, player.method_31548().getStack(0).method_7947());
        assertFalse(render().contains("Split Stack"));
    }

    @Test
    void splitBoxEditsSendsNothingForNoSplitAndCloses() {
        chest.setStack(0, new class_1799(class_1792.STONE, 1000));
        assertFalse(rightClick(false));
        assertFalse(render().contains("Split Stack"));
        rightClick(true);
        // Four nines then Backspace show 99. So the fourth nine, which would make 9999 and pass
        // the 1000 maximum, was not taken.
        press('9', '9', '9', '9', GLFW.GLFW_KEY_BACKSPACE);
        assertTrue(render().contains("99"));
        // This Escape closes only the split box; the chest screen stays open until the second
        // Escape below.
        press(GLFW.GLFW_KEY_ESCAPE);
        assertFalse(render().contains("Split Stack"));
        assertNotNull(class_310.method_1551().screen);
        rightClick(true);
        // Enter on an empty box here, and a split of the whole 1000 next, both leave the chest at
        // 1000.
        press(GLFW.GLFW_KEY_ENTER);
        rightClick(true);
        press('1', '0', '0', '0', GLFW.GLFW_KEY_ENTER);
        assertEquals(1000, chest.getStack(0).method_7947());
        press(GLFW.GLFW_KEY_ESCAPE);
        assertNull(class_310.method_1551().screen);
    }

    @Test
    void splitIsDroppedWhenTheInventoryIsFull() {
        chest.setStack(0, new class_1799(class_1792.STONE, 1000));
        // Slots 0 to 35 fill the whole 36-slot player inventory with unstackable swords, leaving
        // no room for stone.
        for (int slot = 0; slot < 36; slot++) player.method_31548().setStack(slot, new class_1799(class_1792.IRON_SWORD, 1));
        rightClick(true);
        press('2', '5', '0', GLFW.GLFW_KEY_ENTER);
        // With no room left, the split part is dropped by the player and is still 250.
        assertEquals(250, player.dropped.get(0).method_7947());
    }

    @Test
    void serverSplitLeavesOneAndIgnoresOtherMenus() {
        chest.setStack(0, new class_1799(class_1792.STONE, 1000));
        render();
        // Menu 2 is not the open menu, and slot 63 lies past the 63 slots of this menu (27 chest
        // plus 36 player, indices 0 to 62). Neither packet changes the chest.
        ClientStackSplitPacket.send(2, 0, 10);
        ClientStackSplitPacket.send(1, 63, 10);
        assertEquals(1000, chest.getStack(0).method_7947());
        // Asking for 5000 from a stack of 1000 leaves 1 in the slot rather than emptying it.
        ClientStackSplitPacket.send(1, 0, 5000);
        assertEquals(1, chest.getStack(0).method_7947());
    }
}
