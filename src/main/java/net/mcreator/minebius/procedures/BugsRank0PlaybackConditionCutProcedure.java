/*
 * Reports whether the entity is a BugsRank0Entity whose synced DATA_Attack flag is true, and gives
 * false for null and for other entities.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.BugsRank0Entity;
import net.minecraft.world.entity.Entity;

public class BugsRank0PlaybackConditionCutProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof BugsRank0Entity animatable
				&& animatable.getEntityData().get(BugsRank0Entity.DATA_Attack);
	}
}
