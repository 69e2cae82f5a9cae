/*
 * Answers whether an entity is a PatchRank0Entity whose synced DATA_Attack flag is true. Null, or
 * any other entity type, gives false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank0Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank0AttackTrueProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof PatchRank0Entity _datEntL0 ? _datEntL0.getEntityData().get(PatchRank0Entity.DATA_Attack) : false) == true) {
			return true;
		} else {
			return false;
		}
	}
}
