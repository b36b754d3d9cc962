/*
 * Sends the configured maximum stack size to a client, optionally with a display mode override. It
 * can send to one player or loop over every player in the server's player list.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.network;

import cn.lanvovik.stack_size_booster_mod_1785211600.ExampleMod;
import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ConfigSyncS2CPacket {
    public static final class_2960 ID = ExampleMod.id("config_sync");

    public static void sendToPlayer(class_3222 player) {
        sendToPlayer(player, null);
    }

    public static void sendToPlayer(class_3222 player, ModConfig.DisplayMode modeOverride) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(ModConfig.getMaxStackSize());
        // The flag tells the reader whether a mode follows, so a null override writes only the int
        // and false.
        buf.writeBoolean(modeOverride != null);
        if (modeOverride != null) {
            buf.method_10817(modeOverride);
        }
        ServerPlayNetworking.send(player, ID, buf);
    }

    public static void broadcastToAll(MinecraftServer server) {
        // Returns quietly when there is no server or player list yet.
        if (server == null || server.method_3760() == null) return;
        for (class_3222 player : server.method_3760().method_14571()) {
            sendToPlayer(player);
        }
    }
}
