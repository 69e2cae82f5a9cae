// Stand-in for Minecraft's DamageSources: only the entity behind the damage is told apart.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource(mob);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource(player);
	}

	public DamageSource onFire() {
		return new DamageSource(null);
	}

	public DamageSource magic() {
		return new DamageSource(null);
	}

	public DamageSource wither() {
		return new DamageSource(null);
	}
}
