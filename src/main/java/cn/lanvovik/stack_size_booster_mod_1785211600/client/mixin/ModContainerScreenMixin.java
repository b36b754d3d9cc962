/*
 * Adds a shift-right-click split prompt to container screens. The click hook creates a
 * StackSplitOverlay for the slot in field_2787, the render hook draws it after the screen, and the
 * key hook routes keys to it while it is active. The overlay is stored per screen instance and
 * replaced on each new qualifying click.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.client.mixin;

import cn.lanvovik.stack_size_booster_mod_1785211600.client.gui.StackSplitOverlay;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public class ModContainerScreenMixin {
    @Shadow protected class_1735 field_2787;

    @Unique
    private StackSplitOverlay splitOverlay;

    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // Only handle right-click for split stack
        if (button != GLFW.GLFW_MOUSE_BUTTON_RIGHT) return;

        // Only if shift is held
        if (!class_437.method_25442()) return;

        // If hovering over a slot with an item stack larger than 1
        if (field_2787 != null && field_2787.method_7681()) {
            int count = field_2787.method_7677().method_7947();
            // A stack of one has nothing to split, so the click goes through to the screen.
            if (count <= 1) return;

            // The cast through Object is needed because the mixin class itself is not declared as
            // a subtype of the target screen.
            class_465<?> screen = (class_465<?>) (Object) this;

            // Open split overlay
            splitOverlay = new StackSplitOverlay(
                    screen.method_17577().field_7763,
                    field_2787.field_7874,
                    count
            );
            // Setting a return value at HEAD cancels the target method, so the screen's own click
            // handling does not run for this click.
            cir.setReturnValue(true);
        }
    }

    /**
     * Injected at TAIL so the overlay is drawn over the screen's own contents.
     */
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if (splitOverlay != null && splitOverlay.isActive()) {
            splitOverlay.render(guiGraphics, mouseX, mouseY);
        }
    }

    @Inject(method = "method_25404", at = @At("HEAD"), cancellable = true)
    private void onKeyPressed(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        if (splitOverlay == null || !splitOverlay.isActive()) return;

        // Escape is taken here, before the screen sees it, so it only closes the overlay and is
        // not passed on to the screen.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            splitOverlay.deactivate();
            cir.setReturnValue(true);
            return;
        }

        // Keys the overlay does not consume, for which it returns false, fall through to the
        // screen's normal handling.
        if (splitOverlay.handleKey(keyCode)) {
            cir.setReturnValue(true);
        }
    }
}
