// Stand-in for Minecraft's DataFixTypes: the stand-in runs no data fixers, so a SavedDataType passes null.
package net.minecraft.util.datafix;

public enum DataFixTypes {
}
