// Stand-in for Minecraft's client: it holds the open screen, the player and the world, which are the integrated server's, and
// handles the game packets the server sends it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Minecraft implements ClientGamePacketListener {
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

	/** Loads a block entity's update into the block entity at its position in the client's world. */
	@Override
	public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
		BlockEntity blockEntity = level.getBlockEntity(packet.getPos());
		CompoundTag tag = packet.getTag();
		if (blockEntity != null && !tag.isEmpty())
			blockEntity.loadWithComponents(tag, RegistryAccess.EMPTY);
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
