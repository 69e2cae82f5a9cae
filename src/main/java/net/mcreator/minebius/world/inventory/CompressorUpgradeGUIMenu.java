/*
 * Keeps only the block position for a screen with no item slots. The menu stays open while a block
 * entity exists at that position. It has no slots of its own, so getSlots gives an empty read-only
 * map.
 */
package net.mcreator.minebius.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minebius.init.MinebiusModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CompressorUpgradeGUIMenu extends AbstractContainerMenu implements MinebiusModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CompressorUpgradeGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(MinebiusModMenus.COMPRESSOR_UPGRADE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The position is the first value read from the extra data, so the opener has to write it
		// first. It is copied into x, y and z, which stillValid turns back into a BlockPos on each
		// check.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	/**
	 * Open while the block that opened it is there.
	 */
	@Override
	public boolean stillValid(Player player) {
		return this.world.getBlockEntity(new BlockPos(this.x, this.y, this.z)) != null;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
