// Stand-in for Minecraft's StringRepresentable: values of enum block state properties.
package net.minecraft.util;

public interface StringRepresentable {
	String getSerializedName();
}
