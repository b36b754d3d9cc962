/*
 * Wires up the mod's common entry point. On initialization it registers the stack command with the
 * command dispatcher and installs the server handler for stack split requests. It also pushes the
 * config to each player when they join, so every client holds the server's stack limit and display
 * mode. The static id helper builds identifiers in this mod's namespace.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600;

import cn.lanvovik.stack_size_booster_mod_1785211600.command.LxnyaStackCommand;
import cn.lanvovik.stack_size_booster_mod_1785211600.network.ConfigSyncS2CPacket;
import cn.lanvovik.stack_size_booster_mod_1785211600.network.StackSplitPacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExampleMod implements ModInitializer {
    public static final String MOD_ID = "stack_size_booster_mod_1785211600";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Register the stack command
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            LxnyaStackCommand.register(dispatcher);
        });

        // Register the server-side handler for the stack split packet
        StackSplitPacket.registerServerHandler();

        // Send the config sync packet on player join (server → client)
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // Runs on each join, so each player gets the values current at the moment they
            // connect.
            ConfigSyncS2CPacket.sendToPlayer(handler.field_14140);
        });
    }

    /**
     * Puts path under the MOD_ID namespace, e.g. id("x") gives an identifier with namespace MOD_ID
     * and path x.
     */
    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
