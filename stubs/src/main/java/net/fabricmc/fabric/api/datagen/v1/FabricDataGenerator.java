// Stand-in for Fabric API's data generator: packs of providers, each run once to write its files.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Runs every provider of every pack and returns the files they wrote. */
    public List<String> run() {
        List<String> files = new ArrayList<>();
        packs.forEach(pack -> pack.providers.forEach(provider -> files.addAll(provider.get())));
        return files;
    }

    public static class Pack {
        public final List<Supplier<List<String>>> providers = new ArrayList<>();
    }
}
