/*
 * Draws the grott mob with a ModelGrott model, a 0.4f shadow radius and one texture shared by
 * every grott.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelGrott;
import net.mcreator.caitiecritters.entity.GrottEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GrottRenderer extends MobRenderer<GrottEntity, ModelGrott<GrottEntity>> {
	public GrottRenderer(EntityRendererProvider.Context context) {
		// The grottling renderer pairs with this one but uses a separate model and a smaller 0.3f
		// shadow.
		super(context, new ModelGrott<GrottEntity>(context.m_174023_(ModelGrott.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation m_5478_(GrottEntity entity) {
		return new ResourceLocation("caitiecritters:textures/grott_0.png");
	}
}
