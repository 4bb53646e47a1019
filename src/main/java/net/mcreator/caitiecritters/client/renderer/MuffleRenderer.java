/*
 * Draws the muffle mob with a ModelMuffle model, a 0.3f shadow radius and one texture.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelMuffle;
import net.mcreator.caitiecritters.entity.MuffleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MuffleRenderer extends MobRenderer<MuffleEntity, ModelMuffle<MuffleEntity>> {
	public MuffleRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMuffle<MuffleEntity>(context.m_174023_(ModelMuffle.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation m_5478_(MuffleEntity entity) {
		// Every muffle returns this same path because the entity argument is unused; the cub
		// variant has its own texture and model.
		return new ResourceLocation("caitiecritters:textures/muffle_0.png");
	}
}
