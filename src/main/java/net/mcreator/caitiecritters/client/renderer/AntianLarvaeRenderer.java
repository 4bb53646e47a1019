/*
 * Draws the antian larvae mob with a ModelAntianLarvae model and a single texture, so every larvae
 * looks the same whatever its state.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelAntianLarvae;
import net.mcreator.caitiecritters.entity.AntianLarvaeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AntianLarvaeRenderer extends MobRenderer<AntianLarvaeEntity, ModelAntianLarvae<AntianLarvaeEntity>> {
	public AntianLarvaeRenderer(EntityRendererProvider.Context context) {
		// 0.3f is the shadow radius. The model is built from the part that context.m_174023_
		// returns for the model's LAYER_LOCATION.
		super(context, new ModelAntianLarvae<AntianLarvaeEntity>(context.m_174023_(ModelAntianLarvae.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(AntianLarvaeEntity entity) {
		return new ResourceLocation("caitiecritters:textures/antian_larvae_0.png");
	}
}
