// Stand-in for Minecraft's client: its local player, open screen and the tasks queued for its next tick.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Agent;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    public class_437 screen;
    public class_3222 serverPlayer;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static class_310 method_1551() {
        return instance;
    }

    /** Starts the game once per JVM: the client, then the mods' main and client entry points. */
    public static class_310 start() {
        if (instance == null) {
            instance = new class_310();
            Agent.<ModInitializer>entrypoints("main").forEach(ModInitializer::onInitialize);
            Agent.<ClientModInitializer>entrypoints("client").forEach(ClientModInitializer::onInitializeClient);
        }
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** The client's tick: runs the queued tasks. */
    public void tick() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
