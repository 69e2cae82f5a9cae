// Stand-in for Minecraft's ParticleOptions. The stand-in draws no particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
