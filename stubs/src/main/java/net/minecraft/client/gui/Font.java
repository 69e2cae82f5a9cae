// Stand-in for Minecraft's Font: the client's font. Nothing is drawn with it here.
package net.minecraft.client.gui;

public class Font {
}
