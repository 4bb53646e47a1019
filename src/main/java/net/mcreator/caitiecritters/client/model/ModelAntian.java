/*
 * Builds and animates the adult antian's model. createBodyLayer lays out a tree of cubes on a 64
 * by 64 texture. The constructor takes the six root-level parts out of the baked tree by name.
 * m_6973_ writes head and limb rotations onto those parts from movement and look angles, and
 * m_7695_ draws the six parts with whatever rotations they currently hold. The ModelPart fields
 * are the only state shared between posing and drawing.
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

public class ModelAntian<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this mesh's layer with namespace caitiecritters, path model_antian and layer name
	 * main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caitiecritters", "model_antian"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * Each name looked up here must equal a root-level part name given in createBodyLayer. The
	 * antennae are not fetched because they sit under head and move and draw with it.
	 */
	public ModelAntian(ModelPart root) {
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

		// The head pivot is at y 4.6556 and its main cube starts 6.1556 above it, so the 6-unit
		// cube spans y -1.5 to 4.5 and turns about a point close to its lower face.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -6.1556F, -2.6667F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 23).m_171488_(-3.5F, -4.4556F, -3.6667F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 3).m_171488_(-1.5F, -4.6556F, -3.6667F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(0.5F, -4.6556F, -3.6667F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 16).m_171488_(1.5F, -4.4556F, -3.6667F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 33).m_171488_(-3.0F, -1.6556F, -4.1667F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 0).m_171488_(1.0F, -1.6556F, -4.1667F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.6556F, 0.6667F));

		// Antennae are added under head rather than the root, so their offsets are relative to the
		// head pivot and they follow its rotations. Their cubes have zero depth, making flat 4 by
		// 6 panels, and antennae0 extends toward negative x while antennae1 extends toward
		// positive x.
		head.m_171599_("antennae0", CubeListBuilder.m_171558_().m_171514_(12, 39).m_171488_(-4.0F, -5.0F, 0.0F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -5.6556F, -0.6667F));

		head.m_171599_("antennae1", CubeListBuilder.m_171558_().m_171514_(20, 39).m_171488_(0.0F, -5.0F, 0.0F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -5.6556F, -0.6667F));

		// The body pivots at y 4.5 and its cubes run from 0 to 11.5 below that, covering y 4.5 to
		// 16.0; no code here rotates it.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-2.0F, 0.0F, -2.008F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-4.0F, 0.5F, -2.008F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 10).m_171488_(-2.0F, 9.5F, -2.008F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 20).m_171488_(-3.5F, 7.5F, -1.988F, 7.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 16).m_171488_(-3.0F, 4.5F, -1.988F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 4.5F, 0.808F));

		// Arm cubes start 0.5 above a pivot at y 5.5, so a rotation set in m_6973_ swings the
		// 11-unit arm from its top end; arm0 sits at x -4.5 and arm1 at x 4.5.
		partdefinition.m_171599_("arm0", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.5F, 5.5F, 1.0F));

		partdefinition.m_171599_("arm1", CubeListBuilder.m_171558_().m_171514_(19, 25).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.5F, 5.5F, 1.0F));

		// Each leg is two stacked cubes, the upper from -0.5 to 6.5 and the lower from 6.5 to 11.5
		// relative to a pivot at y 12.5. The leg therefore spans y 12.0 to 24.0, and both pieces
		// swing as one part.
		partdefinition.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-1.25F, -0.5F, -1.9F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 0).m_171488_(-1.75F, 6.5F, -1.1F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.25F, 12.5F, 1.1F));

		partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(31, 25).m_171488_(-1.75F, -0.5F, -1.9F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(31, 35).m_171488_(-1.25F, 6.5F, -1.1F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.25F, 12.5F, 1.1F));

		// Every texture offset above must fit this 64 by 64 sheet. For example, the arm at offset
		// 24,0 with size 3 by 11 by 3 unfolds over columns 24 to 36 and rows 0 to 14.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/pi converts degrees to radians, so a yaw of 90 becomes about 1.5708. Yaw
		// and pitch go to two different rotation fields of head, and the antennae follow through
		// the hierarchy.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Both legs use the same Mth.m_14089_ value of limbSwing scaled by limbSwingAmount, with
		// opposite signs so the legs move in opposition. When limbSwingAmount is 0, all four limbs
		// get a rotation of 0. The multiplications by 1.0f leave values unchanged.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		// arm1 takes leg0's sign and arm0 takes leg1's sign, pairing each arm with the leg on the
		// other side.
		this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the six root-level parts are drawn here; the antennae render as part of head.
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
