/*
 * Binds each of the mod's ten listed entity types to its renderer when the client fires the
 * renderer registration event. The game later builds each renderer from its constructor reference,
 * passing a context.
 */
package net.mcreator.minebius.init;

import net.mcreator.minebius.client.renderer.BugsRank0Renderer;
import net.mcreator.minebius.client.renderer.PatchRank0Renderer;
import net.mcreator.minebius.client.renderer.PatchRank1Renderer;
import net.mcreator.minebius.client.renderer.PatchRank2Renderer;
import net.mcreator.minebius.client.renderer.PatchRank3Renderer;
import net.mcreator.minebius.client.renderer.PatchRank4Renderer;
import net.mcreator.minebius.client.renderer.PatchRank5Renderer;
import net.mcreator.minebius.client.renderer.PatchRank6Renderer;
import net.mcreator.minebius.client.renderer.PatchRank7Renderer;
import net.mcreator.minebius.client.renderer.PyriteRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Limiting the subscriber to Dist.CLIENT keeps these renderer classes, which use client-only
 * types, from loading on a dedicated server.
 */
@EventBusSubscriber({Dist.CLIENT})
public class MinebiusModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MinebiusModEntities.BUGS_RANK_0.get(), BugsRank0Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_0.get(), PatchRank0Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_1.get(), PatchRank1Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_2.get(), PatchRank2Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_3.get(), PatchRank3Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_4.get(), PatchRank4Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_5.get(), PatchRank5Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_6.get(), PatchRank6Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PATCH_RANK_7.get(), PatchRank7Renderer::new);
		event.registerEntityRenderer(MinebiusModEntities.PYRITE.get(), PyriteRenderer::new);
	}
}
