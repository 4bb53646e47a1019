/*
 * Draws the cactling mob with a ModelCactling model and one texture for every instance.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelCactling;
import net.mcreator.caitiecritters.entity.CactlingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CactlingRenderer extends MobRenderer<CactlingEntity, ModelCactling<CactlingEntity>> {
	public CactlingRenderer(EntityRendererProvider.Context context) {
		// The 0.3f shadow radius is smaller than the cacti's 0.4f. The model reads its parts from
		// context.m_174023_ for ModelCactling.LAYER_LOCATION.
		super(context, new ModelCactling<CactlingEntity>(context.m_174023_(ModelCactling.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(CactlingEntity entity) {
		return new ResourceLocation("caitiecritters:textures/cactling_0.png");
	}
}
