/*
 * Returns whether the entity is a PatchRank5Entity with DATA_Attack set in its entity data; null
 * or other entity classes yield false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank5Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank5AttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof PatchRank5Entity _datEntL0 && _datEntL0.getEntityData().get(PatchRank5Entity.DATA_Attack)) {
			return true;
		}
		return false;
	}
}
