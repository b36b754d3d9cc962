/*
 * Modal number-entry panel for choosing how many items to split off a slot. The owning screen
 * creates it active, forwards key codes to handleKey and calls render each frame. Typed digits
 * build inputText, which is kept within 0..maxAmount, and Enter sends the amount through
 * ClientStackSplitPacket before the panel deactivates. It holds no reference to the screen, so
 * once inactive it does nothing until it is replaced.
 */
package cn.lanvovik.stack_size_booster_mod_1785211600.client.gui;

import cn.lanvovik.stack_size_booster_mod_1785211600.client.network.ClientStackSplitPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class StackSplitOverlay {
    private static final int WIDTH = 120;
    private static final int HEIGHT = 65;

    /**
     * Set true only by the constructor; deactivate and every submit clear it, and nothing sets it
     * true again.
     */
    private boolean active = false;
    private final int containerId;
    private final int slotIndex;
    private final int maxAmount;
    private String inputText = "";

    public StackSplitOverlay(int containerId, int slotIndex, int maxAmount) {
        this.containerId = containerId;
        this.slotIndex = slotIndex;
        this.maxAmount = maxAmount;
        this.active = true;
    }

    public boolean isActive() {
        return active;
    }

    public void deactivate() {
        this.active = false;
    }

    public void render(class_332 guiGraphics, int mouseX, int mouseY) {
        if (!active) return;

        // The panel is centered on the scaled window size, read each frame, so it stays centered
        // after a resize. The background extends 2 pixels past WIDTH x HEIGHT on each side.
        int centerX = class_310.method_1551().method_22683().method_4486() / 2;
        int centerY = class_310.method_1551().method_22683().method_4502() / 2;

        // Background
        guiGraphics.method_25294(centerX - WIDTH / 2 - 2, centerY - HEIGHT / 2 - 2,
                centerX + WIDTH / 2 + 2, centerY + HEIGHT / 2 + 2,
                0xCC000000);

        // Title
        class_327 font = class_310.method_1551().field_1772;
        guiGraphics.method_27534(font, class_2561.method_43470("Split Stack"),
                centerX, centerY - HEIGHT / 2 + 8, 0xFFFFFF);

        // Max amount hint
        guiGraphics.method_27534(font, class_2561.method_43470("Max: " + maxAmount),
                centerX, centerY - HEIGHT / 2 + 20, 0xAAAAAA);

        // Input field (9 is the font line height)
        int inputWidth = 80;
        int inputX = centerX - inputWidth / 2;
        int inputY = centerY - 6;
        guiGraphics.method_25294(inputX - 1, inputY - 1, inputX + inputWidth + 1, inputY + 9 + 1, 0xFF555555);
        guiGraphics.method_25294(inputX, inputY, inputX + inputWidth, inputY + 9, 0xFF000000);
        // An empty field is shown as 0 but holds no value: submitting it sends nothing.
        String displayText = inputText.isEmpty() ? "0" : inputText;
        guiGraphics.method_25303(font, displayText, inputX + 2, inputY + 1, 0xFFFFFF);

        // Hint text
        guiGraphics.method_27534(font, class_2561.method_43470("Enter to confirm, Esc to cancel"),
                centerX, centerY + HEIGHT / 2 - 14, 0x888888);
    }

    /**
     * Returns true for every key it consumes (Enter, Backspace, digits) so the caller can stop the
     * screen from also handling it; other keys return false. Escape is not handled here.
     */
    public boolean handleKey(int keyCode) {
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            submit();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
            if (!inputText.isEmpty()) {
                inputText = inputText.substring(0, inputText.length() - 1);
            }
            return true;
        }

        char digit = getDigitFromKeyCode(keyCode);
        if (digit != 0) {
            appendDigit(digit);
            return true;
        }
        return false;
    }

    /**
     * Maps top-row and numpad digit keys to '0'..'9' by their offset from each range's 0 key, e.g.
     * GLFW_KEY_7 gives '7'. A return of 0 means "not a digit", which is distinct from '0'.
     */
    private char getDigitFromKeyCode(int keyCode) {
        // Number keys 0-9
        if (keyCode >= GLFW.GLFW_KEY_0 && keyCode <= GLFW.GLFW_KEY_9) {
            return (char) ('0' + (keyCode - GLFW.GLFW_KEY_0));
        }
        // Numpad 0-9
        if (keyCode >= GLFW.GLFW_KEY_KP_0 && keyCode <= GLFW.GLFW_KEY_KP_9) {
            return (char) ('0' + (keyCode - GLFW.GLFW_KEY_KP_0));
        }
        return 0;
    }

    /**
     * Keeps the digit only if the new text still parses and stays within maxAmount. With maxAmount
     * 64, "6" then 5 gives 65 and is rejected, while "6" then 4 gives 64 and is kept. Leading
     * zeros stay, so "007" parses as 7. Text too long for an int throws, and the digit is dropped.
     */
    private void appendDigit(char digit) {
        String newText = inputText + digit;
        try {
            int val = Integer.parseInt(newText);
            if (val >= 0 && val <= maxAmount) {
                inputText = newText;
            }
        } catch (NumberFormatException ignored) {}
    }

    private void submit() {
        if (inputText.isEmpty()) {
            active = false;
            return;
        }

        try {
            int amount = Integer.parseInt(inputText);
            // The field allows maxAmount itself, but only amounts from 1 to maxAmount - 1 are
            // sent, so 0 or the whole stack closes the panel without a packet.
            if (amount > 0 && amount < maxAmount) {
                ClientStackSplitPacket.send(containerId, slotIndex, amount);
            }
        } catch (NumberFormatException ignored) {}

        // The panel closes after Enter whether or not a packet was sent.
        active = false;
    }
}
