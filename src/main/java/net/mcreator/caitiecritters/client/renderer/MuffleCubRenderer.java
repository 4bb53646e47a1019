/*
 * Draws the muffle cub mob with a ModelMuffleCub model and one fixed texture.
 */
package net.mcreator.caitiecritters.client.renderer;

import net.mcreator.caitiecritters.client.model.ModelMuffleCub;
import net.mcreator.caitiecritters.entity.MuffleCubEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MuffleCubRenderer extends MobRenderer<MuffleCubEntity, ModelMuffleCub<MuffleCubEntity>> {
	public MuffleCubRenderer(EntityRendererProvider.Context context) {
		// 0.2f is the smallest shadow radius among these renderers, under the adult muffle's 0.3f.
		super(context, new ModelMuffleCub<MuffleCubEntity>(context.m_174023_(ModelMuffleCub.LAYER_LOCATION)), 0.2f);
	}

	@Override
	public ResourceLocation m_5478_(MuffleCubEntity entity) {
		// The entity is not read, so every cub gets the same texture.
		return new ResourceLocation("caitiecritters:textures/muffle_cub0.png");
	}
}
