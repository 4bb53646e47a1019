/*
 * Draws the yeti mob with a ModelYeti model and a single texture.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelYeti;
import net.mcreator.caitiecritters.entity.YetiEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class YetiRenderer extends MobRenderer<YetiEntity, ModelYeti<YetiEntity>> {
	public YetiRenderer(EntityRendererProvider.Context context) {
		// 0.8f is the largest shadow radius among these renderers. The model is built from
		// context.m_174023_ for ModelYeti.LAYER_LOCATION.
		super(context, new ModelYeti<YetiEntity>(context.m_174023_(ModelYeti.LAYER_LOCATION)), 0.8f);
	}

	@Override
	public ResourceLocation m_5478_(YetiEntity entity) {
		return new ResourceLocation("caitiecritters:textures/yeti_0.png");
	}
}
