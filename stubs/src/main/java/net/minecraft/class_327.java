// Stand-in for Minecraft's TextRenderer: only passed through.
package net.minecraft;

public class class_327 {
}
