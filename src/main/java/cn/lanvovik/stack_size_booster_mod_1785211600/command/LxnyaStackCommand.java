/*
 * Registers the lxnyastack command tree with Brigadier. "max <value>" stores a new global stack
 * limit and broadcasts it, "max is" reports the stored limit, and "F" or "S" store a per-player
 * display mode and sync it to that player. Every handler returns 1, including the error path in
 * toggleDisplayMode.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.command;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;
import cn.lanvovik.stack_size_booster_mod_1785211600.network.ConfigSyncS2CPacket;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * 叠加上限与数量显示模式命令
 */
public class LxnyaStackCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The parser limits value to 1..DEFAULT_MAX_STACK_SIZE, and only sources passing
        // method_9259(2) can reach that argument. "max is", "F" and "S" have no such requirement.
        dispatcher.register(
            class_2170.method_9247("lxnyastack")
                .then(class_2170.method_9247("max")
                    .then(class_2170.method_9244("value", IntegerArgumentType.integer(1, ModConfig.DEFAULT_MAX_STACK_SIZE))
                        .requires(src -> src.method_9259(2))
                        .executes(ctx -> setMaxStackSize(ctx, IntegerArgumentType.getInteger(ctx, "value")))
                    )
                    .then(class_2170.method_9247("is").executes(LxnyaStackCommand::showMaxStackSize))
                )
                .then(class_2170.method_9247("F").executes(ctx -> toggleDisplayMode(ctx, ModConfig.DisplayMode.FULL)))
                .then(class_2170.method_9247("S").executes(ctx -> toggleDisplayMode(ctx, ModConfig.DisplayMode.SHORT)))
        );
    }

    /**
     * The setter clamps again, then ConfigSyncS2CPacket.broadcastToAll gets the server from
     * method_9211. The reply uses grouping, so 1000000 is shown as 1,000,000.
     */
    private static int setMaxStackSize(CommandContext<class_2168> ctx, int value) {
        ModConfig.setMaxStackSize(value);
        ConfigSyncS2CPacket.broadcastToAll(ctx.getSource().method_9211());
        ctx.getSource().method_9226(() -> class_2561.method_43470("Max stack size set to " + String.format("%,d", value)), true);
        return 1;
    }

    private static int showMaxStackSize(CommandContext<class_2168> ctx) {
        int current = ModConfig.getMaxStackSize();
        ctx.getSource().method_9226(() -> class_2561.method_43470("Current max stack size: " + String.format("%,d", current)), false);
        return 1;
    }

    /**
     * Any exception while getting the player, storing the mode or syncing is caught and answered
     * with the "Only players" message. The mode is stored before syncing, so if sendToPlayer
     * throws, the stored mode stays changed even though the reply reports failure.
     */
    private static int toggleDisplayMode(CommandContext<class_2168> ctx, ModConfig.DisplayMode mode) {
        try {
            class_3222 player = ctx.getSource().method_44023();
            UUID uuid = player.method_5667();
            ModConfig.setPlayerDisplayMode(uuid, mode);
            ConfigSyncS2CPacket.sendToPlayer(player, mode);
            ctx.getSource().method_9226(() -> class_2561.method_43470("Display mode set to " + mode.name()), false);
        } catch (Exception e) {
            ctx.getSource().method_9213(class_2561.method_43470("Only players can use this command"));
        }
        return 1;
    }
}
