// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt(int bound);

	default float nextFloat() {
		return nextInt(1 << 24) / (float) (1 << 24);
	}

	static RandomSource create() {
		// Backed by java.util.Random here, where Minecraft's create gives its own seeded
		// LegacyRandomSource.
		return new Random()::nextInt;
	}
}
