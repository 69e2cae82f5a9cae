/*
 * Builds the container for a block with six slots backed by its item handler: one on the left and
 * five in a row, above the player's inventory and hotbar. Every block slot reports its changes
 * through slotChanged. On the server, slotChanged runs one procedure for slot 0 and another for
 * slots 1 to 5, both given the block's position. Block slots take menu indices 0 to 5 and the
 * player's slots 6 to 41; shift-clicking moves nothing.
 */
package net.mcreator.minebius.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.minebius.init.MinebiusModMenus;
import net.mcreator.minebius.procedures.CoderApmSlotChangedProcedure;
import net.mcreator.minebius.procedures.CoderSlot0ChangedProcedureProcedure;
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

public class CoderGUIMenu extends AbstractContainerMenu implements MinebiusModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CoderGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(MinebiusModMenus.CODER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.internal = this.world.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		// Each override calls super.setChanged first, so the slot's own change handling finishes
		// before the procedure runs.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 25, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(0);
			}
		}));
		// Slots 1 to 5 sit 18 pixels apart at y 17, from x 61 to 133. Each passes its own index,
		// though slotChanged only tells 0 apart from the rest.
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 61, 17) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(1);
			}
		}));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 79, 17) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(2);
			}
		}));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 97, 17) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(3);
			}
		}));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 115, 17) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(4);
			}
		}));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 133, 17) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(5);
			}
		}));
		// Player rows start at inventory index 9 because 0 to 8 are the hotbar, which is added
		// last along y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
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
		return ItemStack.EMPTY;
	}

	/**
	 * A new logo in slot 0 lays its installed plates out in slots 1 to 5; a plate put into one of
	 * those is installed into the logo.
	 */
	private void slotChanged(int slotid) {
		// Both copies of the menu see slot changes, but the procedures run only on the server's
		// copy.
		if (!this.world.isClientSide()) {
			// Any slotid other than 0 goes to the second procedure.
			if (slotid == 0)
				CoderSlot0ChangedProcedureProcedure.execute(world, x, y, z);
			else
				CoderApmSlotChangedProcedure.execute(world, x, y, z);
		}
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Returns a read-only view of the six block slots only; the player's slots are not in it.
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
