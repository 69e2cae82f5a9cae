// Stand-in for Minecraft's EntityRenderState: what a renderer draws an entity from in one frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public float ageInTicks;
}
