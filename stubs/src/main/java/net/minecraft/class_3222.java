// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, with its connection and permission level.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final class_3244 networkHandler = new class_3244(this);
    public final int permissionLevel;

    public class_3222(MinecraftServer server, UUID uuid, int permissionLevel) {
        super(uuid);
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public class_2168 getCommandSource() {
        return new class_2168(server, this, permissionLevel);
    }

    /** Opens a chest's screen handler; the local player's client shows it. */
    public void openChest(class_1263 chest) {
        // The sync id is always 1; Minecraft counts it up per screen.
        field_7512 = new class_1703(1, chest, method_31548());
        if (this == class_310.method_1551().serverPlayer) class_310.method_1551().screen = new class_465<>(field_7512);
    }
}
