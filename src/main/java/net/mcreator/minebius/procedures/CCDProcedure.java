/*
 * Builds the cost line for a block whose item inventory holds a logo item in slot 0 and APM items
 * in slots 1–5. It sums the "Bit" cost of the APM items whose slot is not yet recorded on the
 * logo. It pairs that sum with the world's stored amethyst as "Cost: <sum> / <amethyst>".
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class CCDProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		if (world == null)
			return "Cost: 0 / 0";

		BlockPos pos = BlockPos.containing(x, y, z);
		IItemHandlerModifiable inventory = null;

		if (world instanceof ILevelExtension ext) {
			inventory = (IItemHandlerModifiable) ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		}

		if (inventory == null)
			return "Cost: 0 / 0";

		double totalCost = 0;
		ItemStack logo = inventory.getStackInSlot(0);

		// With an empty logo the cost stays 0 but the amethyst count is still shown; a null world
		// or a missing item handler gives the fixed "Cost: 0 / 0".
		if (!logo.isEmpty()) {
			CompoundTag logoTag = logo.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
			for (int i = 1; i <= 5; i++) {
				ItemStack apm = inventory.getStackInSlot(i);
				if (!apm.isEmpty()) {
					// A slot already written to the logo (its APM_Slot_<i>_SkillCount key exists)
					// is not charged again, and an item with SkillCount but no Bit adds 0.
					if (!logoTag.contains("APM_Slot_" + i + "_SkillCount")) {
						CompoundTag apmTag = apm.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
						if (apmTag.contains("Bit") || apmTag.contains("SkillCount")) {
							totalCost += apmTag.getInt("Bit").orElse(0);
						}
					}
				}
			}
		}

		// The stored amethyst is cut to an int, so 12.9 shows as 12.
		int currentAmethyst = (int) MinebiusModVariables.WorldVariables.get(world).Storage_Amethyst;
		return "Cost: " + (int) totalCost + " / " + currentAmethyst;
	}
}
