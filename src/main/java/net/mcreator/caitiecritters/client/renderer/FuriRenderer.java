/*
 * Draws the furi mob with a ModelFuri model and a fixed texture. It ties one renderer check to the
 * entity's converting field, so the result follows whatever value that field holds when the
 * renderer asks.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelFuri;
import net.mcreator.caitiecritters.entity.FuriEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FuriRenderer extends MobRenderer<FuriEntity, ModelFuri<FuriEntity>> {
	public FuriRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelFuri<FuriEntity>(context.m_174023_(ModelFuri.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(FuriEntity entity) {
		// The texture stays the same while converting; only the check below changes.
		return new ResourceLocation("caitiecritters:textures/furi_0.png");
	}

	// Shake the model while the furi is converting
	@Override
	protected boolean m_5936_(FuriEntity furi) {
		return furi.converting;
	}
}
