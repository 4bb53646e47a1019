/*
 * Draws the antian mob with a ModelAntian model and one fixed texture.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelAntian;
import net.mcreator.caitiecritters.entity.AntianEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AntianRenderer extends MobRenderer<AntianEntity, ModelAntian<AntianEntity>> {
	public AntianRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius, larger than the larvae's 0.3f. The model is built from the
		// part context.m_174023_ gives for ModelAntian.LAYER_LOCATION.
		super(context, new ModelAntian<AntianEntity>(context.m_174023_(ModelAntian.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AntianEntity entity) {
		return new ResourceLocation("caitiecritters:textures/antian_0.png");
	}
}
