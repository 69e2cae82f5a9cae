/*
 * Returns true only for a PatchRank2Entity whose DATA_Attack flag in its entity data is set; null
 * and other entity types give false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank2Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank2AttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof PatchRank2Entity _datEntL0 && _datEntL0.getEntityData().get(PatchRank2Entity.DATA_Attack)) {
			return true;
		}
		return false;
	}
}
