// Stand-in for Minecraft's DifficultyInstance: the local difficulty a mob is spawned with.
package net.minecraft.world;

public class DifficultyInstance {
}
