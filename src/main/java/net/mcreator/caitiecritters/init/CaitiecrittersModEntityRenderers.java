/*
 * Maps each of the fourteen entity types to its renderer, on the client only, since Dist.CLIENT
 * keeps this subscriber off dedicated servers. Constructor references are passed as factories, so
 * no renderer is built here; Forge calls them later with a renderer context. Reading the
 * CaitiecrittersModEntities constants initializes that class first, so the types already exist
 * when they are paired here.
 */
package net.mcreator.caitiecritters.init;

import net.mcreator.caitiecritters.client.renderer.AntianLarvaeRenderer;
import net.mcreator.caitiecritters.client.renderer.AntianRenderer;
import net.mcreator.caitiecritters.client.renderer.CactiRenderer;
import net.mcreator.caitiecritters.client.renderer.CactlingRenderer;
import net.mcreator.caitiecritters.client.renderer.FungiBrownRenderer;
import net.mcreator.caitiecritters.client.renderer.FungiRedRenderer;
import net.mcreator.caitiecritters.client.renderer.FungiSporeRenderer;
import net.mcreator.caitiecritters.client.renderer.FuriCubRenderer;
import net.mcreator.caitiecritters.client.renderer.FuriRenderer;
import net.mcreator.caitiecritters.client.renderer.GrottRenderer;
import net.mcreator.caitiecritters.client.renderer.GrottlingRenderer;
import net.mcreator.caitiecritters.client.renderer.MuffleCubRenderer;
import net.mcreator.caitiecritters.client.renderer.MuffleRenderer;
import net.mcreator.caitiecritters.client.renderer.YetiRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CaitiecrittersModEntityRenderers {

	/**
	 * Every entity type declared in CaitiecrittersModEntities appears exactly once. A new type
	 * must get a line here, or this handler registers no renderer for it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(CaitiecrittersModEntities.MUFFLE, MuffleRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.MUFFLE_CUB, MuffleCubRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.FUNGI_RED, FungiRedRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.FUNGI_BROWN, FungiBrownRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.FUNGI_SPORE, FungiSporeRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.CACTI, CactiRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.CACTLING, CactlingRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.FURI, FuriRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.FURI_CUB, FuriCubRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.GROTT, GrottRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.GROTTLING, GrottlingRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.ANTIAN, AntianRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.ANTIAN_LARVAE, AntianLarvaeRenderer::new);
		event.registerEntityRenderer(CaitiecrittersModEntities.YETI, YetiRenderer::new);
	}
}
