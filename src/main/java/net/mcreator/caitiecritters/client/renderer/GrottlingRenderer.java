/*
 * Draws the grottling mob with its own ModelGrottling model and a single texture for all
 * instances.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelGrottling;
import net.mcreator.caitiecritters.entity.GrottlingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrottlingRenderer extends MobRenderer<GrottlingEntity, ModelGrottling<GrottlingEntity>> {
	public GrottlingRenderer(EntityRendererProvider.Context context) {
		// The 0.3f shadow radius is below the grott's 0.4f. The model's parts come from
		// context.m_174023_ for ModelGrottling.LAYER_LOCATION.
		super(context, new ModelGrottling<GrottlingEntity>(context.m_174023_(ModelGrottling.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(GrottlingEntity entity) {
		return new ResourceLocation("caitiecritters:textures/grottling_0.png");
	}
}
