/*
 * Draws the cacti mob with a ModelCacti model and a shadow radius of 0.4f.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelCacti;
import net.mcreator.caitiecritters.entity.CactiEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CactiRenderer extends MobRenderer<CactiEntity, ModelCacti<CactiEntity>> {
	public CactiRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCacti<CactiEntity>(context.m_174023_(ModelCacti.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation m_5478_(CactiEntity entity) {
		// The entity argument is never read, so every cacti gets this one texture path under the
		// caitiecritters namespace.
		return new ResourceLocation("caitiecritters:textures/cacti_0.png");
	}
}
