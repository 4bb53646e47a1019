/*
 * Draws the fungi spore mob with its own ModelFungiSpore model rather than the shared ModelFungi,
 * and with a 0.3f shadow radius.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelFungiSpore;
import net.mcreator.caitiecritters.entity.FungiSporeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FungiSporeRenderer extends MobRenderer<FungiSporeEntity, ModelFungiSpore<FungiSporeEntity>> {
	public FungiSporeRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelFungiSpore<FungiSporeEntity>(context.m_174023_(ModelFungiSpore.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(FungiSporeEntity entity) {
		// Returns the same texture for every spore, since the entity argument is never read.
		return new ResourceLocation("caitiecritters:textures/fungi_spore_0.png");
	}
}
