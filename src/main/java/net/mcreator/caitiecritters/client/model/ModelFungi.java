// Placeholder geometry: the art for this model is missing, so it is a single box near the
// type's hitbox size.
package net.mcreator.caitiecritters.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Model for the red and brown fungi: one 6x10x6 pixel body cube, near its 0.4 by 0.6 block hitbox
 * (16 pixels to a block).
 */
public class ModelFungi<T extends Entity> extends EntityModel<T> {
	/**
	 * The key the baked body layer is stored under; its namespace is the mod id.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caitiecritters", "model_fungi"), "main");
	public final ModelPart body;

	public ModelFungi(ModelPart root) {
		// This name must match the "body" part defined in createBodyLayer, or no part is found.
		this.body = root.m_171324_("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The pivot sits on the ground line (Y 24) and the cube rises from it, centred on X and Z.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -10.0F, -3.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The 6x10x6 cube at UV 0,0 unwraps to 2*(6+6) = 24 by 6+10 = 16 pixels, which fits inside
		// the 32 by 32 texture.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only light and overlay are passed on; the colour and alpha arguments go unused.
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Left still: the placeholder has no parts to animate.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
