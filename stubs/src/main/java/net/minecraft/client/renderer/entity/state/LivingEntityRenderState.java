// Stand-in for Minecraft's LivingEntityRenderState.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	/** How far and how fast the limbs swing; there is no walking animation here, so both stay 0. */
	public float walkAnimationPos;
	public float walkAnimationSpeed;
}
