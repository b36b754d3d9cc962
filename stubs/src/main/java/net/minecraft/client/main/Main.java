// Stand-in for the game's main: starts the client and its integrated server, lets the local player
// join, then runs each line typed on standard input as that player's command. With --datagen it
// runs the data generation entry points instead.
package net.minecraft.client.main;

import java.util.List;
import java.util.Scanner;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Agent;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static void main(String[] args) {
        if (List.of(args).contains("--datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            Agent.<DataGeneratorEntrypoint>entrypoints("fabric-datagen").forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            List<String> files = generator.run();
            System.out.println("Data generation: " + generator.packs.size() + " pack(s), " + files.size() + " file(s) generated " + files);
            return;
        }
        class_3222 player = startGame().method_3760().method_14571().get(0);
        System.out.println("Joined as the local player (permission level 4). Type a command, e.g. /lxnyastack max is");
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            class_2168 source = player.getCommandSource();
            player.server.commandManager.execute(source, input.nextLine());
            class_310.method_1551().tick();
            source.feedback.forEach(System.out::println);
            source.errors.forEach(error -> System.out.println("Error: " + error));
        }
    }

    /**
     * Starts the game (once per JVM), a new integrated server, lets the local player join it, and
     * ticks the client once so it takes the join packet.
     */
    public static MinecraftServer startGame() {
        class_310.start();
        MinecraftServer server = new MinecraftServer();
        server.join(4, true);
        class_310.method_1551().tick();
        return server;
    }
}
