// Stand-in for Minecraft's ServerCommandSource: who runs a command, keeping the feedback and errors it gets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;
    private final int permissionLevel;
    public final List<String> feedback = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();

    /** The player is null for the console. */
    public class_2168(MinecraftServer server, class_3222 player, int permissionLevel) {
        this.server = server;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) {
        // The broadcastToOps flag is ignored here, where the game's source also relays the message
        // to operators when it is true.
        feedback.add(message.get().getString());
    }

    public void method_9213(class_2561 message) {
        errors.add(message.getString());
    }

    public class_3222 method_44023() {
        return player;
    }
}
