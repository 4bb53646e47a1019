/*
 * Draws the brown fungi mob. It shares ModelFungi and the 0.4f shadow radius with the red fungi
 * renderer, so only the texture tells the two apart.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelFungi;
import net.mcreator.caitiecritters.entity.FungiBrownEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FungiBrownRenderer extends MobRenderer<FungiBrownEntity, ModelFungi<FungiBrownEntity>> {
	public FungiBrownRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelFungi<FungiBrownEntity>(context.m_174023_(ModelFungi.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation m_5478_(FungiBrownEntity entity) {
		// Uses fungi_1, while the red variant uses fungi_0.
		return new ResourceLocation("caitiecritters:textures/fungi_1.png");
	}
}
