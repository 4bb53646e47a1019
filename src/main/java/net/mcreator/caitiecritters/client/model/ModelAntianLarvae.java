/*
 * Builds and animates the larval antian's model, with the same part names and structure as the
 * adult but smaller cubes on a 32 by 32 texture. createBodyLayer lays out the part tree, and the
 * constructor takes the six root-level parts from the baked tree by name. m_6973_ writes head and
 * limb rotations onto those parts, and m_7695_ draws them. Unlike the adult, the arms here use a
 * slower swing input than the legs.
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

public class ModelAntianLarvae<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caitiecritters", "model_antian_larvae"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * These names must match the root-level part names in createBodyLayer. The antennae are
	 * reached only through head, so they need no field.
	 */
	public ModelAntianLarvae(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.arm0 = root.m_171324_("arm0");
		this.arm1 = root.m_171324_("arm1");
		this.leg0 = root.m_171324_("leg0");
		this.leg1 = root.m_171324_("leg1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head pivot is at y 15.5 and the 3-unit cube runs from -2.86 to 0.14 relative to it,
		// so the head covers y 12.64 to 15.64 and x -1.4 to 1.6, turning near its lower face.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.4833F, -2.86F, -1.5133F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 6).m_171488_(-1.5833F, -1.964F, -1.9933F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 0).m_171488_(0.5667F, -1.964F, -1.9933F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0833F, 15.5F, 0.5533F));

		// As children of head, these flat 2 by 3 antenna panels are placed relative to the head
		// pivot and follow every head rotation.
		head.m_171599_("antennae0", CubeListBuilder.m_171558_().m_171514_(8, 16).m_171488_(-1.84F, -1.52F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0433F, -3.5F, -0.5533F));

		head.m_171599_("antennae1", CubeListBuilder.m_171558_().m_171514_(12, 17).m_171488_(-0.07F, -1.52F, 0.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.8767F, -3.5F, -0.5533F));

		// The body pivot is at y 15.5 with cubes from 0.1 to 5.0 below it, so the body covers y
		// 15.6 to 20.5; nothing here rotates it.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(10, 4).m_171488_(-0.81F, 0.1F, -0.9638F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-1.83F, 0.5F, -0.9878F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 0).m_171488_(-1.3F, 4.0F, -0.9448F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 10).m_171488_(-1.3F, 1.5F, -0.9542F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.5F, 0.3878F));

		// Arms pivot at y 16.12 with cubes starting 0.04 below, so each 5-unit arm hangs from
		// about y 16.16 to 21.16 and swings from its top.
		partdefinition.m_171599_("arm0", CubeListBuilder.m_171558_().m_171514_(10, 10).m_171488_(-0.28F, 0.04F, -0.72F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.16F, 16.12F, 0.48F));

		partdefinition.m_171599_("arm1", CubeListBuilder.m_171558_().m_171514_(14, 7).m_171488_(-0.39F, 0.04F, -0.72F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.16F, 16.12F, 0.48F));

		// The upper leg cube runs -0.48 to 2.52 and the lower one 2.52 to 4.52 around a pivot at y
		// 19.48, so each leg spans y 19.0 to 24.0.
		partdefinition.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-0.16F, -0.48F, -0.912F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 3).m_171488_(-0.4F, 2.52F, -0.528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.08F, 19.48F, 0.528F));

		partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(14, 13).m_171488_(-0.4F, -0.48F, -0.912F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 15).m_171488_(-0.16F, 2.52F, -0.528F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.08F, 19.48F, 0.528F));

		// Offsets must fit this 32 by 32 sheet. For example, arm0 at 10,10 with size 1 by 5 by 1
		// unfolds over columns 10 to 14 and rows 10 to 16.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees become radians through division by 180/pi, so a pitch of -30 becomes about
		// -0.5236.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The legs read Mth.m_14089_ at limbSwing itself and differ only in sign, so they move in
		// opposition. A limbSwingAmount of 0 sets every limb rotation to 0.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		// The arms scale limbSwing by 0.6662 instead of the legs' 1.0, so at a limbSwing of 10 the
		// arms read the value at 6.662 while the legs read it at 10. arm0 offsets arm1's argument
		// by 3.1415927, pi, rather than flipping its sign.
		this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the six root-level parts, with the antennae rendered as part of head.
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
