// Stand-in for Minecraft's LivingEntity: health, attributes and effects; damage fires LivingIncomingDamageEvent.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Keeps health, attributes and effects, with none of Minecraft's armour, equipment, knockback or
 * death animation.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	public int hurtTime;

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) getType()));
		this.health = getMaxHealth();
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = attributes.getInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.value().id());
		return instance.getValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		if (health > 0.0F)
			setHealth(health + amount);
	}

	public void setLastHurtByMob(LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = tickCount;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	/** A mob holds nothing; a player holds what its inventory has selected. */
	public ItemStack getItemInHand(InteractionHand hand) {
		return ItemStack.EMPTY;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0.0F;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Takes no invulnerability time, armour or hurtTime into account, whereas Minecraft
		// ignores most hits during the cooldown after a hit and reduces damage by armour.
		if (isRemoved() || health <= 0.0F)
			return false;
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (event.isCanceled())
			return false;
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		setHealth(health - event.getAmount());
		if (health <= 0.0F)
			die(source);
		return true;
	}

	/**
	 * Removes the entity at once and posts no LivingDeathEvent, whereas Minecraft removes a dead
	 * entity about twenty ticks later, after its death animation.
	 */
	public void die(DamageSource source) {
		remove(RemovalReason.KILLED);
	}

	@Override
	public void remove(RemovalReason reason) {
		if (!isRemoved() && (reason == RemovalReason.KILLED || reason == RemovalReason.DISCARDED) && level() instanceof ServerLevel serverLevel)
			for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
				instance.getEffect().value().onMobRemoved(serverLevel, this, instance.getAmplifier(), reason);
		super.remove(reason);
	}

	public boolean addEffect(MobEffectInstance instance) {
		MobEffectInstance existing = activeEffects.get(instance.getEffect());
		if (existing != null)
			return existing.update(instance);
		activeEffects.put(instance.getEffect(), instance);
		instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	@Override
	public void tick() {
		super.tick();
		if (!(level() instanceof ServerLevel serverLevel))
			return;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (isRemoved())
				return;
			MobEffect effect = instance.getEffect().value();
			boolean keep = !effect.shouldApplyEffectTickThisTick(instance.getDuration(), instance.getAmplifier()) || effect.applyEffectTick(serverLevel, this, instance.getAmplifier());
			if (!keep || !instance.tickDown())
				activeEffects.remove(instance.getEffect());
		}
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		output.putFloat("Health", health);
		ListTag attributeList = new ListTag();
		for (AttributeInstance instance : attributes.getInstances()) {
			CompoundTag saved = new CompoundTag();
			saved.putString("id", instance.getAttribute().value().id());
			saved.putDouble("base", instance.getBaseValue());
			attributeList.add(saved);
		}
		output.store("attributes", ListTag.CODEC, attributeList);
		ListTag effectList = new ListTag();
		for (MobEffectInstance instance : activeEffects.values()) {
			CompoundTag saved = new CompoundTag();
			saved.putString("id", BuiltInRegistries.MOB_EFFECT.getKey(instance.getEffect().value()).toString());
			saved.putInt("amplifier", instance.getAmplifier());
			saved.putInt("duration", instance.getDuration());
			effectList.add(saved);
		}
		output.store("active_effects", ListTag.CODEC, effectList);
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		for (var saved : input.read("attributes", ListTag.CODEC).orElseGet(ListTag::new)) {
			CompoundTag tag = saved.asCompound().orElseThrow();
			Holder<Attribute> attribute = AttributeMap.byId(tag.getStringOr("id", ""));
			if (attribute != null && attributes.hasAttribute(attribute))
				attributes.getInstance(attribute).setBaseValue(tag.getDoubleOr("base", 0));
		}
		for (var saved : input.read("active_effects", ListTag.CODEC).orElseGet(ListTag::new)) {
			CompoundTag tag = saved.asCompound().orElseThrow();
			BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse(tag.getStringOr("id", "")))
					.ifPresent(effect -> activeEffects.put(effect, new MobEffectInstance(effect, tag.getIntOr("duration", 0), tag.getIntOr("amplifier", 0))));
		}
		// Sets health straight from the save without clamping it to max health, whereas Minecraft
		// goes through setHealth.
		health = input.getFloatOr("Health", getMaxHealth());
	}
}
