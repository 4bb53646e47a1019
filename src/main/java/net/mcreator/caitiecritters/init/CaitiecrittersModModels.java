/*
 * Registers the body layer definitions for the entity models, on the client only. Each model's
 * LAYER_LOCATION key is paired with a reference to its createBodyLayer method, which Forge calls
 * later to build the layer. No layer is built while this handler runs, only the keys and their
 * suppliers are recorded.
 */
package net.mcreator.caitiecritters.init;

import net.mcreator.caitiecritters.client.model.ModelAntian;
import net.mcreator.caitiecritters.client.model.ModelAntianLarvae;
import net.mcreator.caitiecritters.client.model.ModelCacti;
import net.mcreator.caitiecritters.client.model.ModelCactling;
import net.mcreator.caitiecritters.client.model.ModelFungi;
import net.mcreator.caitiecritters.client.model.ModelFungiSpore;
import net.mcreator.caitiecritters.client.model.ModelFuri;
import net.mcreator.caitiecritters.client.model.ModelFuriCub;
import net.mcreator.caitiecritters.client.model.ModelGrott;
import net.mcreator.caitiecritters.client.model.ModelGrottling;
import net.mcreator.caitiecritters.client.model.ModelMuffle;
import net.mcreator.caitiecritters.client.model.ModelMuffleCub;
import net.mcreator.caitiecritters.client.model.ModelYeti;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CaitiecrittersModModels {
	/**
	 * Thirteen definitions are registered for fourteen entity types. There is one ModelFungi entry
	 * and no separately named red or brown fungi model, while ModelFungiSpore has its own entry.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each line ties one static LAYER_LOCATION to the method that produces its layer. A model
		// whose line is removed has no layer definition from this handler.
		event.registerLayerDefinition(ModelFungi.LAYER_LOCATION, ModelFungi::createBodyLayer);
		event.registerLayerDefinition(ModelCactling.LAYER_LOCATION, ModelCactling::createBodyLayer);
		event.registerLayerDefinition(ModelFuriCub.LAYER_LOCATION, ModelFuriCub::createBodyLayer);
		event.registerLayerDefinition(ModelGrottling.LAYER_LOCATION, ModelGrottling::createBodyLayer);
		event.registerLayerDefinition(ModelFuri.LAYER_LOCATION, ModelFuri::createBodyLayer);
		event.registerLayerDefinition(ModelMuffleCub.LAYER_LOCATION, ModelMuffleCub::createBodyLayer);
		event.registerLayerDefinition(ModelGrott.LAYER_LOCATION, ModelGrott::createBodyLayer);
		event.registerLayerDefinition(ModelCacti.LAYER_LOCATION, ModelCacti::createBodyLayer);
		event.registerLayerDefinition(ModelMuffle.LAYER_LOCATION, ModelMuffle::createBodyLayer);
		event.registerLayerDefinition(ModelYeti.LAYER_LOCATION, ModelYeti::createBodyLayer);
		event.registerLayerDefinition(ModelFungiSpore.LAYER_LOCATION, ModelFungiSpore::createBodyLayer);
		event.registerLayerDefinition(ModelAntianLarvae.LAYER_LOCATION, ModelAntianLarvae::createBodyLayer);
		event.registerLayerDefinition(ModelAntian.LAYER_LOCATION, ModelAntian::createBodyLayer);
	}
}
