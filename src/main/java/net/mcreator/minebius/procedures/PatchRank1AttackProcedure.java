/*
 * Reports whether an entity is a PatchRank1Entity whose DATA_Attack entity-data flag is true; null
 * or any other entity gives false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank1Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank1AttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof PatchRank1Entity _datEntL0 && _datEntL0.getEntityData().get(PatchRank1Entity.DATA_Attack)) {
			return true;
		}
		return false;
	}
}
