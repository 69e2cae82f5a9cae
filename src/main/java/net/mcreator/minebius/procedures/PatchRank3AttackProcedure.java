/*
 * Checks for a PatchRank3Entity with its DATA_Attack entity-data value true; for null or any other
 * kind of entity it returns false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank3Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank3AttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof PatchRank3Entity _datEntL0 && _datEntL0.getEntityData().get(PatchRank3Entity.DATA_Attack)) {
			return true;
		}
		return false;
	}
}
