// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * These are never registered, unlike Minecraft's.
 */
public final class ParticleTypes {
	public static final SimpleParticleType ANGRY_VILLAGER = new SimpleParticleType();
	public static final SimpleParticleType CLOUD = new SimpleParticleType();
	public static final SimpleParticleType CRIT = new SimpleParticleType();
	public static final SimpleParticleType EXPLOSION = new SimpleParticleType();
}
