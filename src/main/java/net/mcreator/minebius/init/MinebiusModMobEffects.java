/*
 * Registers the mod's four mob effects in a deferred register under the "minebius" namespace. Each
 * supplier builds a new effect instance only when the register fires, and other code reaches the
 * effects through these holders.
 */
package net.mcreator.minebius.init;

import net.mcreator.minebius.potion.GreedMarkMobEffect;
import net.mcreator.minebius.potion.HijackMobEffect;
import net.mcreator.minebius.potion.StopMobEffect;
import net.mcreator.minebius.potion.ValuationMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MinebiusModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "minebius");
	/**
	 * Like every holder here, this one is unbound until registration, so get() must not be called
	 * earlier.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> VALUATION = REGISTRY.register("valuation", () -> new ValuationMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> GREED_MARK = REGISTRY.register("greed_mark", () -> new GreedMarkMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> HIJACK = REGISTRY.register("hijack", () -> new HijackMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STOP = REGISTRY.register("stop", () -> new StopMobEffect());
}
