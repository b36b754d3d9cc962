/*
 * Handles a client request naming a container id, slot index and amount. On the server thread it
 * moves up to that many items from the slot into the player's inventory and drops any that do not
 * fit.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.network;

import cn.lanvovik.stack_size_booster_mod_1785211600.ExampleMod;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class StackSplitPacket {
    public static final class_2960 ID = ExampleMod.id("stack_split");

    public static void registerServerHandler() {
        ServerPlayNetworking.registerGlobalReceiver(ID,
                (server, player, handler, buf, sender) -> {
                    // The fields are read inside the receiver while the buffer is still valid.
                    // Only the split itself is queued onto the server thread.
                    int containerId = buf.readUnsignedByte();
                    int slotIndex = buf.readInt();
                    int amount = buf.readInt();

                    server.execute(() -> handleSplit(player, containerId, slotIndex, amount));
                });
    }

    private static void handleSplit(class_3222 player, int containerId, int slotIndex, int amount) {
        class_1703 menu = player.field_7512;
        // Ignores requests aimed at a menu other than the one the player has open, or at a slot
        // index out of range.
        if (menu.field_7763 != containerId) return;
        if (slotIndex < 0 || slotIndex >= menu.field_7761.size()) return;

        class_1735 slot = menu.field_7761.get(slotIndex);
        if (!slot.method_7681()) return;
        if (!slot.method_7674(player)) return;

        class_1799 stack = slot.method_7677();
        // Always leave at least one item behind in the slot
        int takeAmount = Math.min(amount, stack.method_7947() - 1);
        // For example, asking for 100 from a stack of 64 takes 63. A stack of one, or a
        // non-positive amount, gives zero and nothing happens.
        if (takeAmount <= 0) return;

        class_1799 split = slot.method_7671(takeAmount);
        if (!split.method_7960()) {
            slot.method_7667(player, split);
            if (!player.method_31548().method_7394(split)) {
                player.method_7328(split, false);
            }
        }
    }
}
