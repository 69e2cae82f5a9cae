// Stand-in for Minecraft's Entity: position, rotation, fire and NeoForge's persistent data. No physics.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, rotation, fire, removal and persistent data only as plain fields, whereas
 * Minecraft's entity also moves, collides and syncs with clients.
 */
public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final int id = ENTITY_COUNTER.getAndIncrement();
	private final EntityType<?> type;
	protected final SynchedEntityData entityData;
	private UUID uuid = UUID.randomUUID();
	private Level level;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	public int tickCount;
	public int invulnerableTime;
	public double fallDistance;
	public boolean horizontalCollision;
	private int remainingFireTicks;
	private RemovalReason removalReason;
	private CompoundTag persistentData = new CompoundTag();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	/**
	 * Always gives the empty registry access, whereas Minecraft returns the level's.
	 */
	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public int getId() {
		return id;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 getDeltaMovement() {
		// There are no physics to carry a motion: an entity moves only when it is placed.
		return Vec3.ZERO;
	}

	/**
	 * Ignores the motion, whereas Minecraft stores it for the next move.
	 */
	public void setDeltaMovement(double x, double y, double z) {
	}

	public void setDeltaMovement(Vec3 motion) {
	}

	/** Standing on a block that has collision. */
	public boolean onGround() {
		// Worked out from the block just below the feet on each call, whereas Minecraft returns a
		// flag that moving sets.
		BlockPos below = BlockPos.containing(x, y - 1.0E-3, z);
		return !level.getBlockState(below).getCollisionShape(level, below).isEmpty();
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity entity) {
		return distanceToSqr(entity.x, entity.y, entity.z);
	}

	public double distanceToSqr(Vec3 point) {
		return distanceToSqr(point.x, point.y, point.z);
	}

	public float distanceTo(Entity entity) {
		return (float) Math.sqrt(distanceToSqr(entity));
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public void tick() {
		tickCount++;
		// Fire burns down here even in water or rain, which put it out in Minecraft.
		if (remainingFireTicks > 0) {
			if (remainingFireTicks % 20 == 0)
				hurt(damageSources().onFire(), 1.0F);
			remainingFireTicks--;
		}
	}

	public void igniteForSeconds(float seconds) {
		int ticks = (int) (seconds * 20.0F);
		if (remainingFireTicks < ticks)
			remainingFireTicks = ticks;
	}

	public final boolean hurt(DamageSource source, float amount) {
		return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	/** Saves the entity with its type id, as the world's save does. */
	public CompoundTag saveWithId() {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
		tag.putString("UUID", uuid.toString());
		ValueOutput output = new ValueOutput(tag);
		ValueOutput pos = output.child("Pos");
		pos.putDouble("x", x);
		pos.putDouble("y", y);
		pos.putDouble("z", z);
		output.putFloat("Rotation", yRot);
		output.putInt("Fire", remainingFireTicks);
		if (!persistentData.isEmpty())
			tag.put("NeoForgeData", persistentData.copy());
		addAdditionalSaveData(output);
		return tag;
	}

	public void load(ValueInput input) {
		input.child("Pos").ifPresent(pos -> setPos(pos.getDoubleOr("x", 0), pos.getDoubleOr("y", 0), pos.getDoubleOr("z", 0)));
		if (!input.getStringOr("UUID", "").isEmpty())
			uuid = UUID.fromString(input.getStringOr("UUID", ""));
		yRot = input.getFloatOr("Rotation", 0);
		remainingFireTicks = input.getIntOr("Fire", 0);
		persistentData = input.read("NeoForgeData", CompoundTag.CODEC).map(CompoundTag::copy).orElseGet(CompoundTag::new);
		readAdditionalSaveData(input);
	}

	protected void addAdditionalSaveData(ValueOutput output) {
	}

	protected void readAdditionalSaveData(ValueInput input) {
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_WITH_PLAYER
	}
}
