/*
 * Defines and animates a small creature with a head, body, two arms and two legs and no tail,
 * under the model_grott layer. createBodyLayer places six parts directly under the root with no
 * child parts, and the constructor binds them by the same names. m_6973_ sets head and limb angles
 * from look and movement with the same formulas as ModelFuri, and m_7695_ draws the six parts.
 */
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelGrott<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the caitiecritters model_grott location with the main layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("caitiecritters", "model_grott"), "main");
	/**
	 * With no nested parts, these six fields reach every cube in the model.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * Each key is a name registered in createBodyLayer; the two must stay in step.
	 */
	public ModelGrott(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.arm0 = root.m_171324_("arm0");
		this.arm1 = root.m_171324_("arm1");
		this.leg0 = root.m_171324_("leg0");
		this.leg1 = root.m_171324_("leg1");
	}

	/**
	 * All six parts are added straight to the root, each with an offset-only pose, and the
	 * definition is built with 64, 64.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The main 5 by 4 by 5 block and the 1 by 2 by 1 front piece both pass 0, 0 to m_171514_;
		// the 5 by 1 by 1 strip uses 15, 0.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-2.5F, -2.1667F, -2.6667F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.5F, -0.1667F, -3.6667F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(15, 0).m_171488_(-2.5F, -1.1667F, -3.6667F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 14.1667F, -0.3333F));

		// A 6 by 4 by 4 block spans y -2.75..1.25 and a 7-wide, 2-high block below it spans
		// 1.25..3.25, half a unit wider on each side; two 3 by 2 by 1 pieces sit in front at z
		// -2.5.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 15)
				.m_171488_(-3.0F, -2.75F, -2.0F, 6.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 9)
				.m_171488_(-3.5F, 1.25F, -2.0F, 7.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(16, 25)
				.m_171488_(0.5F, -2.75F, -2.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(15, 2)
				.m_171488_(-3.5F, -2.75F, -2.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 18.75F, 0.0F));

		// Each arm is two cubes, a 3 by 2 by 4 block over a 2 by 6 by 2 one, and the arms are
		// mirrored at x -4.0 and 4.0.
		partdefinition.m_171599_("arm0", CubeListBuilder.m_171558_()
				.m_171514_(18, 11).m_171488_(-1.5F, -1.25F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 23).m_171488_(-1.0F, -0.25F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.0F, 17.25F, 0.0F));

		partdefinition.m_171599_("arm1", CubeListBuilder.m_171558_()
				.m_171514_(18, 5).m_171488_(-1.5F, -1.25F, -2.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 17).m_171488_(-1.0F, -0.25F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(4.0F, 17.25F, 0.0F));

		// The legs differ in height: leg0 starts at y -0.5 and is 4 high, leg1 starts at 0.5 and
		// is 3 high, so both bottoms land at y 3.5.
		partdefinition.m_171599_("leg0",
				CubeListBuilder.m_171558_().m_171514_(8, 23).m_171488_(-1.0F, -0.5F, -1.0F, 2.0F, 4.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 20.5F, 0.0F));

		partdefinition.m_171599_("leg1",
				CubeListBuilder.m_171558_().m_171514_(25, 0).m_171488_(-1.0F, 0.5F, -1.0F, 2.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 20.5F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Only the head and four limbs change; body keeps its layer pose, and entity and ageInTicks
	 * are not read.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Dividing by 180/π converts degrees to radians: a headPitch of 45 gives about 0.7854.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The legs get the same m_14089_(limbSwing) value times limbSwingAmount with opposite
		// signs, and arm1 and arm0 copy leg0 and leg1; a limbSwingAmount of 0 zeroes all four.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1.0F * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1.0F * limbSwingAmount;
		this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1F * limbSwingAmount;
		this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1.0F * limbSwingAmount;
	}

	/**
	 * Draws the six parts in field order with one pose stack, buffer, light and overlay; red,
	 * green, blue and alpha go unused.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
