/*
 * Runs /lxnyastack lines through the server's command manager and reads the feedback and error
 * lists left on each source. Commands are run as the first player, as a newly joined guest, or
 * from a source with no player. The tests check that max sets and reports the shared limit, and
 * that out-of-range values and callers without permission are refused. They also check that
 * display modes apply to the calling player alone, and that the client takes the server's limit on
 * a tick or when joining.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;
import java.util.List;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LxnyaStackCommandTest {
    private final MinecraftServer server = Main.startGame();

    @BeforeEach
    void resetLimit() {
        ModConfig.setMaxStackSize(ModConfig.DEFAULT_MAX_STACK_SIZE);
    }

    /**
     * Returns the source itself, so a test can read feedback or errors straight from the call.
     */
    private static class_2168 run(class_2168 source, String line) {
        source.method_9211().commandManager.execute(source, line);
        return source;
    }

    private class_2168 op() {
        return server.method_3760().method_14571().get(0).getCommandSource();
    }

    @Test
    void maxSetsTheLimitAndTheClientFollows() {
        assertEquals(List.of("Max stack size set to 1,000"), run(op(), "/lxnyastack max 1000").feedback);
        assertEquals(1000, ModConfig.getMaxStackSize());
        ModConfig.setMaxStackSize(5);
        class_310.method_1551().tick();
        // The client tick puts back the server's 1000 over the local value of 5.
        assertEquals(1000, ModConfig.getMaxStackSize());
        assertEquals(List.of("Current max stack size: 1,000"), run(op(), "/lxnyastack max is").feedback);
    }

    @Test
    void maxRefusesOutOfRangeValuesAndPlayersWithoutPermission() {
        class_2168 guest = server.join(0, false).getCommandSource();
        for (class_2168 source : List.of(run(op(), "/lxnyastack max 0"), run(op(), "/lxnyastack max 100000000"), run(guest, "/lxnyastack max 5"))) {
            // Each refused line leaves exactly one error: 0 and 100,000,000 fall outside the
            // accepted range, and the guest lacks permission.
            assertEquals(1, source.errors.size());
        }
        assertEquals(ModConfig.DEFAULT_MAX_STACK_SIZE, ModConfig.getMaxStackSize());
        // Reading the limit with max is still works for the guest.
        assertEquals(List.of("Current max stack size: 99,900,000"), run(guest, "/lxnyastack max is").feedback);
    }

    @Test
    void displayModeFollowsTheCallingPlayerOnly() {
        class_3222 player = server.method_3760().method_14571().get(0);
        assertEquals(List.of("Display mode set to FULL"), run(op(), "/lxnyastack F").feedback);
        class_310.method_1551().tick();
        assertEquals("1234", ModConfig.formatCount(player.method_5667(), 1234));
        run(op(), "/lxnyastack S");
        class_310.method_1551().tick();
        // SHORT gives 1234 / 1000 = 1.234, shown as 1.23K.
        assertEquals("1.23K", ModConfig.formatCount(player.method_5667(), 1234));
        // Another player keeps the default grouped form, so the mode set above belongs to the
        // caller alone.
        assertEquals("1,234", ModConfig.formatCount(server.join(4, false).method_5667(), 1234));
        assertEquals(List.of("Only players can use this command"), run(new class_2168(server, null, 4), "/lxnyastack F").errors);
    }

    @Test
    void joiningClientTakesTheServersLimit() {
        MinecraftServer other = new MinecraftServer();
        ModConfig.setMaxStackSize(1000);
        other.join(4, true);
        ModConfig.setMaxStackSize(7);
        class_310.method_1551().tick();
        // The limit was 1000 when the client joined the second server, so the tick replaces the
        // local 7 with it.
        assertEquals(1000, ModConfig.getMaxStackSize());
    }
}
