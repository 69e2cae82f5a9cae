// Stand-in for Minecraft's client: it holds the open screen, the player and the world, which are the integrated server's.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ServerLevel level;
	public ServerPlayer player;
	public Screen screen;
	public final Font font = new Font();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** Opens the screen, at the size of a 1280x720 window at GUI scale 3, or closes the open one with null. */
	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	/** The client's frame after a game tick: each entity is rendered, then the open screen. */
	public void renderFrame() {
		for (Entity entity : level.getAllEntities())
			entityRenderDispatcher.render(entity, 1.0F);
		if (screen != null)
			screen.render(new GuiGraphics(), 0, 0, 1.0F);
	}
}
