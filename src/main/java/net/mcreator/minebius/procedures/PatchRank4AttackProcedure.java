/*
 * True only when the entity is a PatchRank4Entity and its DATA_Attack entity-data flag is on; null
 * or other entities give false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank4Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank4AttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof PatchRank4Entity _datEntL0 && _datEntL0.getEntityData().get(PatchRank4Entity.DATA_Attack)) {
			return true;
		}
		return false;
	}
}
