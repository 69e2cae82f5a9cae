/*
 * Randomly raises an entity's stats according to the map-wide BC counter. It reads max health,
 * attack damage and movement speed from attributes, and DEF, PEN and CRI from persistent data. It
 * then adds points chosen at random, writes every value back and refills health to the new
 * maximum. Nothing changes until BC is large enough for at least one roll.
 */
package net.mcreator.minebius.procedures;

import net.mcreator.minebius.network.MinebiusModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class BugsRank0enteiteigasuponsitaShiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double BC = 0;
		double HP = 0;
		double ATK = 0;
		double DEF = 0;
		double PEN = 0;
		double SPD = 0;
		double CRI = 0;
		double Roulette = 0;
		// The number of rolls is sqrt(BC * 1.5): BC = 6 gives sqrt(9) = 3 rolls, and BC = 0 gives
		// 0, which skips everything.
		BC = (Math.sqrt((MinebiusModVariables.MapVariables.get(world).BC * 1.5)));
		if (BC >= 1) {
			HP = (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
			ATK = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
					? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue()
					: 0);
			DEF = entity.getPersistentData().getDoubleOr("DEF", 0);
			PEN = entity.getPersistentData().getDoubleOr("PEN", 0);
			SPD = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
					? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
					: 0);
			CRI = entity.getPersistentData().getDoubleOr("CRI", 0);
			// Each roll adds 1 to one of five stats with equal chance; speed is never raised here.
			for (int index0 = 0; index0 < (int) BC; index0++) {
				// Mth.nextInt includes both ends, so 1 to 5 covers every branch below.
				Roulette = Mth.nextInt(RandomSource.create(), 1, 5);
				if (Roulette == 1) {
					HP += 1;
				} else if (Roulette == 2) {
					ATK += 1;
				} else if (Roulette == 3) {
					DEF += 1;
				} else if (Roulette == 4) {
					PEN += 1;
				} else if (Roulette == 5) {
					CRI += 1;
				}
			}
			// The scaled value reaches 5 once BC is 17 (sqrt(25.5) ≈ 5.05). From then on, there
			// are BC/5 extra rolls, each with a 1-in-5 chance to touch speed.
			if (BC >= 5) {
				for (int index1 = 0; index1 < (int) (BC / 5); index1++) {
					Roulette = Mth.nextInt(RandomSource.create(), 1, 5);
					if (Roulette == 5) {
						// Speed grows in steps of 0.1 until it reaches 0.6; after that, a hit adds
						// the current speed to the "TP" persistent value instead.
						if (SPD >= 0.6) {
							entity.getPersistentData().putDouble("TP", (entity.getPersistentData().getDoubleOr("TP", 0) + SPD));
						} else {
							SPD += 0.1;
						}
					}
				}
			}
			entity.getPersistentData().putDouble("PEN", PEN);
			entity.getPersistentData().putDouble("CRI", CRI);
			entity.getPersistentData().putDouble("DEF", DEF);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt4.getAttribute(Attributes.MAX_HEALTH).setBaseValue(HP);
			if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_livEnt5.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(SPD);
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt6.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(ATK);
			// Max health must be set before this line, so the refill uses the raised value.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt7 ? _livEnt7.getMaxHealth() : -1);
		}
	}
}
