/*
 * Draws the red fungi mob with the shared ModelFungi model, the same geometry the brown fungi
 * renderer uses.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelFungi;
import net.mcreator.caitiecritters.entity.FungiRedEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FungiRedRenderer extends MobRenderer<FungiRedEntity, ModelFungi<FungiRedEntity>> {
	public FungiRedRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelFungi<FungiRedEntity>(context.m_174023_(ModelFungi.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation m_5478_(FungiRedEntity entity) {
		// The fungi_0 texture is what sets this variant apart from the brown one, which returns
		// fungi_1.
		return new ResourceLocation("caitiecritters:textures/fungi_0.png");
	}
}
