/*
 * Registers the mod's ten entity types and supplies an attribute map for each. Every holder is
 * made through register, which defers EntityType.build until the DeferredRegister fires. Each
 * built type therefore carries a ResourceKey equal to its registry name. When
 * EntityAttributeCreationEvent arrives, registerAttributes resolves each holder and pairs it with
 * the map from its entity class's createAttributes.
 */
package net.mcreator.minebius.init;

import net.mcreator.minebius.entity.BugsRank0Entity;
import net.mcreator.minebius.entity.PatchRank0Entity;
import net.mcreator.minebius.entity.PatchRank1Entity;
import net.mcreator.minebius.entity.PatchRank2Entity;
import net.mcreator.minebius.entity.PatchRank3Entity;
import net.mcreator.minebius.entity.PatchRank4Entity;
import net.mcreator.minebius.entity.PatchRank5Entity;
import net.mcreator.minebius.entity.PatchRank6Entity;
import net.mcreator.minebius.entity.PatchRank7Entity;
import net.mcreator.minebius.entity.PyriteEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entity types use the "minebius" namespace.
 */
@EventBusSubscriber
public class MinebiusModEntities {
	/**
	 * Must stay above the holders: static fields initialize from top to bottom and register reads
	 * REGISTRY, so moving it lower would leave it null at that point. The holders resolve only
	 * after REGISTRY is attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "minebius");
	/**
	 * Uses the MONSTER category and a 0.6 by 0.6 hitbox, unlike the patch types below, which are
	 * CREATURE and 0.4 by 0.4.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BugsRank0Entity>> BUGS_RANK_0 = register("bugs_rank_0", EntityType.Builder.<BugsRank0Entity>of(BugsRank0Entity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank0Entity>> PATCH_RANK_0 = register("patch_rank_0", EntityType.Builder.<PatchRank0Entity>of(PatchRank0Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank1Entity>> PATCH_RANK_1 = register("patch_rank_1", EntityType.Builder.<PatchRank1Entity>of(PatchRank1Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank2Entity>> PATCH_RANK_2 = register("patch_rank_2", EntityType.Builder.<PatchRank2Entity>of(PatchRank2Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank3Entity>> PATCH_RANK_3 = register("patch_rank_3", EntityType.Builder.<PatchRank3Entity>of(PatchRank3Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank4Entity>> PATCH_RANK_4 = register("patch_rank_4", EntityType.Builder.<PatchRank4Entity>of(PatchRank4Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank5Entity>> PATCH_RANK_5 = register("patch_rank_5", EntityType.Builder.<PatchRank5Entity>of(PatchRank5Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank6Entity>> PATCH_RANK_6 = register("patch_rank_6", EntityType.Builder.<PatchRank6Entity>of(PatchRank6Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<PatchRank7Entity>> PATCH_RANK_7 = register("patch_rank_7", EntityType.Builder.<PatchRank7Entity>of(PatchRank7Entity::new, MobCategory.CREATURE).sized(0.4f, 0.4f));
	/**
	 * The 0.6 by 1.8 hitbox matches a player's width and height.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PyriteEntity>> PYRITE = register("pyrite", EntityType.Builder.<PyriteEntity>of(PyriteEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));

	/**
	 * The supplier captures the builder and builds it only when the registry runs. The same name
	 * becomes both the registry path and the ResourceKey path; for example, "pyrite" gives
	 * minebius:pyrite for both. The DeferredRegister rejects a duplicate name.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("minebius", registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BUGS_RANK_0.get(), BugsRank0Entity.createAttributes().build());
		event.put(PATCH_RANK_0.get(), PatchRank0Entity.createAttributes().build());
		event.put(PATCH_RANK_1.get(), PatchRank1Entity.createAttributes().build());
		event.put(PATCH_RANK_2.get(), PatchRank2Entity.createAttributes().build());
		event.put(PATCH_RANK_3.get(), PatchRank3Entity.createAttributes().build());
		event.put(PATCH_RANK_4.get(), PatchRank4Entity.createAttributes().build());
		event.put(PATCH_RANK_5.get(), PatchRank5Entity.createAttributes().build());
		event.put(PATCH_RANK_6.get(), PatchRank6Entity.createAttributes().build());
		event.put(PATCH_RANK_7.get(), PatchRank7Entity.createAttributes().build());
		event.put(PYRITE.get(), PyriteEntity.createAttributes().build());
	}
}
