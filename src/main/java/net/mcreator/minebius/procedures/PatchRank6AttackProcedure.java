/*
 * Gives true only for a PatchRank6Entity whose entity data has DATA_Attack true; any null or
 * differently typed entity returns false.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.entity.PatchRank6Entity;
import net.minecraft.world.entity.Entity;

public class PatchRank6AttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof PatchRank6Entity _datEntL0 && _datEntL0.getEntityData().get(PatchRank6Entity.DATA_Attack)) {
			return true;
		}
		return false;
	}
}
