/*
 * Client entry point that applies config sent by the server and extends item tooltips. The
 * receiver decodes the max stack size and an optional display mode, then hands them to ModConfig
 * on the client thread. The tooltip callback reads those same ModConfig values, so a tooltip drawn
 * before the first sync shows whatever ModConfig held beforehand.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.client;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;
import cn.lanvovik.stack_size_booster_mod_1785211600.config.VanillaStackCache;
import cn.lanvovik.stack_size_booster_mod_1785211600.network.ConfigSyncS2CPacket;

import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register item tooltip callback to show actual stack count
        ItemTooltipCallback.EVENT.register(this::onItemTooltip);

        // Handle config sync from server (method_10818 reads an enum constant)
        ClientPlayNetworking.registerGlobalReceiver(ConfigSyncS2CPacket.ID, (client, handler, buf, sender) -> {
            // Read order must match the sender's write order: the int limit, then the presence
            // flag, then the enum only when the flag is true.
            int maxStackSize = buf.readInt();
            boolean hasDisplayMode = buf.readBoolean();
            ModConfig.DisplayMode displayMode = null;
            if (hasDisplayMode) {
                displayMode = buf.method_10818(ModConfig.DisplayMode.class);
            }
            final ModConfig.DisplayMode finalDisplayMode = displayMode;
            // Decoding happens in the network callback, but ModConfig is changed only inside
            // client.execute, which runs the lambda on the client thread; the lambda captures the
            // decoded values, not the buffer.
            client.execute(() -> {
                ModConfig.setMaxStackSize(maxStackSize);
                // If the local player does not exist yet, the display mode is dropped while the
                // stack limit is still applied.
                if (finalDisplayMode != null && client.field_1724 != null) {
                    ModConfig.setPlayerDisplayMode(client.field_1724.method_5667(), finalDisplayMode);
                }
            });
        });
    }

    private void onItemTooltip(class_1799 stack, class_1836 context, List<class_2561> lines) {
        if (stack.method_7960()) return;
        // Skip damageable items
        if (stack.method_7909().method_7841() > 0) return;

        // Vanilla max stack size for this item
        int vanillaMax = VanillaStackCache.getVanillaMaxStackSize(stack.method_7909());

        // Only show tooltip line when the stack has been expanded beyond vanilla cap
        if (stack.method_7947() > vanillaMax) {
            // Reached only for non-damageable stacks whose count exceeds the cached vanilla cap: a
            // count of 500 against 64 adds a line, while 64 against 64 adds none.
            class_310 mc = class_310.method_1551();
            // With no local player there is no UUID for per-player formatting, so the else branch
            // falls back to plain grouped numbers.
            UUID uuid = mc.field_1724 != null ? mc.field_1724.method_5667() : null;
            String countStr;
            if (uuid != null) {
                countStr = ModConfig.formatCount(uuid, stack.method_7947())
                        + " / " + ModConfig.formatCount(uuid, ModConfig.getMaxStackSize());
            } else {
                // %,d inserts the default locale's grouping separators, e.g. 12345 and 100000 give
                // "12,345 / 100,000" in an English locale.
                countStr = String.format("%,d", stack.method_7947()) + " / " + String.format("%,d", ModConfig.getMaxStackSize());
            }
            // Appended last, so it follows every line already in the tooltip list.
            class_2561 tooltipLine = class_2561.method_43470(countStr).method_27692(class_124.field_1080);
            lines.add(tooltipLine);
        }
    }
}
