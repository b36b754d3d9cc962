// Stand-in for Minecraft's server: its players and commands, and players joining it.
package net.minecraft.server;

import java.util.UUID;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2170;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_746;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    public final class_2170 commandManager = new class_2170();

    public class_3324 method_3760() {
        return playerManager;
    }

    public void execute(Runnable task) {
        // Runs at once even off-thread, unlike Minecraft.
        task.run();
    }

    /** A player joins; the local player is tied to the client, then the join event fires. */
    public class_3222 join(int permissionLevel, boolean local) {
        class_3222 player = new class_3222(this, UUID.randomUUID(), permissionLevel);
        playerManager.method_14571().add(player);
        if (local) {
            class_310 client = class_310.method_1551();
            client.serverPlayer = player;
            client.field_1724 = new class_746(player.method_5667());
            client.screen = null;
        }
        // The sender is null here; Fabric always passes one.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.networkHandler, null, this);
        return player;
    }
}
