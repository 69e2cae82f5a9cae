/*
 * Builds the container for a block with one slot at the centre, backed by its item handler, over
 * three rows of the player's inventory and the hotbar. The position sent with the opening packet
 * locates both the item handler and the block entity that keeps the menu open. Menu index 0 is the
 * block slot. Indices 1 to 27 are inventory slots 9 to 35, and 28 to 36 are hotbar slots 0 to 8.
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
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class DebuggerGUIMenu extends AbstractContainerMenu implements MinebiusModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public DebuggerGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(MinebiusModMenus.DEBUGGER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.internal = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 79, 35)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// The hotbar goes last, 18 pixels per slot along y 142, so hotbar slot 4 is drawn at x 80.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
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
		// Shift-clicking returns nothing and moves nothing, whichever slot is clicked.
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
