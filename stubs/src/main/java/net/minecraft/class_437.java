// Stand-in for Minecraft's Screen, with a stand-in keyboard's shift key.
package net.minecraft;

public class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() {
        return shiftDown;
    }
}
