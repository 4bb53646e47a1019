/*
 * Draws the furi cub mob with a ModelFuriCub model and one fixed texture.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelFuriCub;
import net.mcreator.caitiecritters.entity.FuriCubEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FuriCubRenderer extends MobRenderer<FuriCubEntity, ModelFuriCub<FuriCubEntity>> {
	public FuriCubRenderer(EntityRendererProvider.Context context) {
		// The cub keeps the same 0.5f shadow radius as the adult furi renderer. The model is built
		// from context.m_174023_ for ModelFuriCub.LAYER_LOCATION.
		super(context, new ModelFuriCub<FuriCubEntity>(context.m_174023_(ModelFuriCub.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(FuriCubEntity entity) {
		return new ResourceLocation("caitiecritters:textures/furi_cub_0.png");
	}
}
