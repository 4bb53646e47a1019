/*
 * Builds and poses a smaller model with the same part layout as ModelFuri, a head, body, tail, two
 * arms and two legs, under its own model_furi_cub layer. createBodyLayer lays out the cubes and
 * passes 32, 32 where ModelFuri passes 64, 64. The constructor binds the seven root parts by name,
 * m_6973_ recomputes head and limb angles from look and movement on each call, and m_7695_ draws
 * the parts. Unlike the full-size model, the arms swing with their own rate factor of 0.6662
 * instead of mirroring the legs.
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

public class ModelFuriCub<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("caitiecritters", "model_furi_cub"), "main");
	/**
	 * Fields cover only the root-level parts; head_r1, head_r2 and tail_r1 belong to head and
	 * tail.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart tail;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * The keys must match the names createBodyLayer gives the root parts, so the two methods have
	 * to be changed together.
	 */
	public ModelFuriCub(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.tail = root.m_171324_("tail");
		this.arm0 = root.m_171324_("arm0");
		this.arm1 = root.m_171324_("arm1");
		this.leg0 = root.m_171324_("leg0");
		this.leg1 = root.m_171324_("leg1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head pivot sits at y 14.7039 against 7.1046 in ModelFuri, and its cubes are a 4 by 4
		// by 4 block plus two small front pieces, with none of the full model's 1 by 2 by 1 top
		// cubes.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(14, 5).m_171488_(-1.9734F, -3.2039F, -1.32F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 13).m_171488_(-1.4734F, -1.2039F, -1.82F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 0).m_171488_(-0.9734F, -0.7039F, -1.72F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.0266F, 14.7039F, 0.07F));

		// head_r1 and head_r2 are close to mirror images but not exact: x offsets 2.7431 and
		// -2.8229, y offsets -1.3959 and -1.4923, last pose values 0.5236 and -0.5236.
		head.m_171599_("head_r1", CubeListBuilder.m_171558_()
				.m_171514_(22, 18)
				.m_171488_(-1.5F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.7431F, -1.3959F, 0.93F, 0.0F, 0.0F, 0.5236F));

		head.m_171599_("head_r2", CubeListBuilder.m_171558_()
				.m_171514_(22, 2)
				.m_171488_(-1.5F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.8229F, -1.4923F, 0.93F, 0.0F, 0.0F, -0.5236F));

		// A 5 by 5 by 4 block runs from y 0.1 to 5.1, and four panels, each with one zero
		// dimension, run from y 3.6 to 7.6 around its lower edge.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 23)
				.m_171488_(-2.5F, 3.6F, -1.73F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 24)
				.m_171488_(2.5F, 3.6F, -1.53F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(10, 20)
				.m_171488_(-2.5F, 3.6F, -1.53F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(14, 0)
				.m_171488_(-2.5F, 3.6F, 1.77F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(-2.5F, 0.1F, -1.98F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 14.9F, 0.73F));

		// tail has no cubes and an unrotated pose; tail_r1 carries the single 4 by 1 by 5 cube and
		// the -1.0908 rotation value.
		PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.25F, 18.2798F, 1.5632F));

		tail.m_171599_("tail_r1", CubeListBuilder.m_171558_().m_171514_(0, 9)
				.m_171488_(-2.25F, -0.7135F, -0.2642F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.0908F, 0.0F, 0.0F));

		// The arms share a 2 by 6 by 2 cube and differ only in x offset, -2.75 against 3.25.
		partdefinition.m_171599_("arm0",
				CubeListBuilder.m_171558_().m_171514_(8, 15).m_171488_(-1.25F, -1.0F, -0.75F, 2.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.75F, 16.5F, 0.5F));

		partdefinition.m_171599_("arm1",
				CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-1.25F, -1.0F, -0.75F, 2.0F, 6.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.25F, 16.5F, 0.5F));

		// The legs' cubes differ in their x start, -1.0 for leg0 and -1.4 for leg1, as well as in
		// their x offsets of -1.0 and 1.5.
		partdefinition.m_171599_("leg0",
				CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-1.0F, -0.25F, -0.75F, 2.0F, 5.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 19.25F, 0.5F));

		partdefinition.m_171599_("leg1",
				CubeListBuilder.m_171558_().m_171514_(16, 13).m_171488_(-1.4F, -0.25F, -0.75F, 2.0F, 5.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.5F, 19.25F, 0.5F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Writes the head and four limb angles on each call; body and tail keep their layer poses, and
	 * entity and ageInTicks are not read.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Converts degrees to radians by dividing by 180/π: a netHeadYaw of 30 gives about 0.5236.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The legs take the same m_14089_(limbSwing) value times limbSwingAmount with opposite
		// signs, so a limbSwingAmount of 0 sets both to 0.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1.0F * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1.0F * limbSwingAmount;
		// The arms use limbSwing times 0.6662 instead of the legs' factor of 1, and arm0 adds π to
		// that argument: at limbSwing 1, arm1 evaluates m_14089_(0.6662) and arm0
		// m_14089_(3.8078), each scaled by limbSwingAmount.
		this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * limbSwingAmount;
		this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
	}

	/**
	 * Draws the seven root parts with one pose stack, buffer, light and overlay; the colour and
	 * alpha parameters are not handed on.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		tail.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
