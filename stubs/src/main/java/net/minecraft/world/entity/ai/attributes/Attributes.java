// Stand-in for Minecraft's Attributes: the ones the mod reads and sets.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

/**
 * Only three of Minecraft's attributes exist; armor, follow range and the rest are absent.
 */
public final class Attributes {
	static final Map<String, Holder<Attribute>> BY_ID = new LinkedHashMap<>();
	public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 0.0, 2048.0);
	public static final Holder<Attribute> MAX_HEALTH = register("max_health", 1.0, 1024.0);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.0, 1024.0);

	private static Holder<Attribute> register(String name, double min, double max) {
		Holder<Attribute> holder = Holder.direct(new Attribute("minecraft:" + name, min, max));
		BY_ID.put("minecraft:" + name, holder);
		return holder;
	}
}
