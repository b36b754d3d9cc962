/*
 * Replaces the stack count text drawn on item slots with ModConfig's per-player formatting. Both
 * overloads of the item decoration method are hooked. The four-argument one is redirected to the
 * five-argument one with formatted text. The five-argument one fills in text only when the caller
 * passed null.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.client.mixin;

import cn.lanvovik.stack_size_booster_mod_1785211600.config.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_332.class)
public class ModGuiGraphicsMixin {
    /**
     * Shadow stub: its empty body never runs, and calls resolve to the target class's real
     * five-argument method.
     */
    @Shadow
    public void method_51432(class_327 font, class_1799 stack, int x, int y, @Nullable String text) {
    }

    @Inject(
            method = "method_51431(Lnet/minecraft/class_327;Lnet/minecraft/class_1799;II)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onRenderItemDecorations(class_327 font, class_1799 stack, int x, int y, CallbackInfo ci) {
        // Counts of one or less are left to the original method unchanged.
        if (stack.method_7947() <= 1) return;

        class_310 mc = class_310.method_1551();
        // Formatting needs the local player's UUID, so without a player the original rendering
        // runs.
        if (mc.field_1724 == null) return;

        String formatted = ModConfig.formatCount(mc.field_1724.method_5667(), stack.method_7947());
        // Passing non-null text makes the second injector below return at once, so this call does
        // not format the count a second time.
        this.method_51432(font, stack, x, y, formatted);
        // Cancels the original four-argument body so its own drawing does not also run.
        ci.cancel();
    }

    @Inject(
            method = "method_51432(Lnet/minecraft/class_327;Lnet/minecraft/class_1799;IILjava/lang/String;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onRenderItemDecorations5(class_327 font, class_1799 stack, int x, int y, @Nullable String text, CallbackInfo ci) {
        // If the caller already supplied text, don't override
        if (text != null) return;

        // Same count threshold as the four-argument hook, so both entry points format exactly the
        // same stacks.
        if (stack.method_7947() <= 1) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        String formatted = ModConfig.formatCount(mc.field_1724.method_5667(), stack.method_7947());
        // This call re-enters this same injector with non-null text, which returns at its first
        // check and lets the original body draw the formatted string.
        this.method_51432(font, stack, x, y, formatted);
        ci.cancel();
    }
}
