// Stand-in for Minecraft's MobRenderer: poses a mob's model and draws it into a VertexConsumer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
	// Full brightness and no hurt overlay: light and overlay do not change the stand-in's vertices.
	private static final int LIGHT = 0xF000F0;
	private static final int NO_OVERLAY = 0;

	protected final M model;
	private boolean shaking;

	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context, shadowRadius);
		this.model = model;
	}

	// isShaking
	protected boolean m_5936_(T entity) {
		// This is always false here, while Minecraft's LivingEntityRenderer returns whether the
		// entity is fully frozen.
		return false;
	}

	public M getModel() {
		return model;
	}

	/**
	 * Stand-in: whether the last render call found the entity shaking.
	 */
	public boolean wasShaking() {
		return shaking;
	}

	/**
	 * Stand-in for one frame: the texture must exist, then the model is posed and drawn. The
	 * stand-in has no walk animation, so the limbs are posed standing still.
	 */
	public void render(T entity, PoseStack poseStack, VertexConsumer buffer) {
		ResourceLocation texture = m_5478_(entity);
		String resource = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		// The renderer's own class loader sees the mod's resources.
		if (getClass().getClassLoader().getResource(resource) == null)
			throw new IllegalStateException("Missing texture " + texture + " (" + resource + ")");
		shaking = m_5936_(entity);
		model.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_, entity.m_146908_(), entity.m_146909_());
		poseStack.pushPose();
		model.m_7695_(poseStack, buffer, LIGHT, NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.popPose();
	}
}
