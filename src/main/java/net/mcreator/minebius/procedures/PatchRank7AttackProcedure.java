/*
 * Returns true only if the entity is a PatchRank7Entity whose DATA_Attack entity-data value is
 * true; null or other entities give false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank7Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank7AttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof PatchRank7Entity _datEntL0 && _datEntL0.getEntityData().get(PatchRank7Entity.DATA_Attack)) {
			return true;
		}
		return false;
	}
}
