/*
 * Defines and animates a blocky creature model with a head, body, tail, two arms and two legs
 * under the caitiecritters namespace. createBodyLayer builds the part tree from cube lists and
 * poses, and the constructor pulls the seven top-level parts out of the built root by the same
 * names. m_6973_ rewrites the head and limb angles from the entity's look and movement on every
 * call, and m_7695_ draws the seven parts in a fixed order. Body and tail keep their built poses
 * because m_6973_ never writes to them.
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

public class ModelFuri<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the caitiecritters model_furi location with the main layer; the cub uses
	 * model_furi_cub, so the two shapes are separate layers.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("caitiecritters", "model_furi"), "main");
	/**
	 * Only top-level parts get fields; head_r1, head_r2 and tail_r1 are defined under head and
	 * tail and are reached only through them.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart tail;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * Each key here is a name createBodyLayer registers at the root, so renaming a part in one
	 * method means renaming it in the other.
	 */
	public ModelFuri(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.tail = root.m_171324_("tail");
		this.arm0 = root.m_171324_("arm0");
		this.arm1 = root.m_171324_("arm1");
		this.leg0 = root.m_171324_("leg0");
		this.leg1 = root.m_171324_("leg1");
	}

	/**
	 * Every cube has zero deformation, and each part's numbers are written out directly rather
	 * than derived from another part's. The returned definition is what supplies the constructor's
	 * root.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
				.m_171514_(25, 9).m_171488_(-3.5F, -6.1046F, -2.2429F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 46).m_171488_(-2.5F, -3.1046F, -3.2429F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 16).m_171488_(-1.5F, -1.1046F, -3.0429F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 3).m_171488_(-3.5F, -8.1046F, -0.2429F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(2.5F, -8.1046F, -0.2429F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, 7.1046F, -0.2571F));

		// head_r1 and head_r2 mirror each other: x offsets 3.567 and -3.567, last pose values
		// 0.5236 and -0.5236, and cube starts of -1.634 and -3.366, so the two 5-wide boxes span
		// -1.634..3.366 and -3.366..1.634.
		head.m_171599_("head_r1", CubeListBuilder.m_171558_()
				.m_171514_(12, 42).m_171488_(-1.634F, -1.0F, -1.5F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.567F, -3.9886F, 1.2571F, 0.0F, 0.0F, 0.5236F));

		head.m_171599_("head_r2", CubeListBuilder.m_171558_()
				.m_171514_(46, 8).m_171488_(-3.366F, -1.0F, -1.5F, 5.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.567F, -3.9886F, 1.2571F, 0.0F, 0.0F, -0.5236F));

		// Four flat panels, each with one zero dimension, sit at x -4.5 and 4.5 and z -3 and 3 and
		// run from y 6.8 (5.8 for the back one) to 13.8, past the bottom of the 9 by 9 by 7 main
		// block, which ends at y 8.8.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
				.m_171514_(38, 29).m_171488_(-4.5F, 6.8F, -3.0F, 9.0F, 7.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 36).m_171488_(4.5F, 6.8F, -3.0F, 0.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(35, 16).m_171488_(-4.5F, 6.8F, -3.0F, 0.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.5F, 5.8F, 3.0F, 9.0F, 8.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-4.5F, -0.2F, -3.5F, 9.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, 7.2F, 1.0F));

		// tail has no cubes of its own and an unrotated pose; all its geometry is in tail_r1,
		// whose pose carries -1.0908 as its first rotation value.
		PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.5F, 14.5596F, 3.1263F));

		tail.m_171599_("tail_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-3.5F, -1.3505F, -2.3025F, 7.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.0908F, 0.0F, 0.0F));

		// arm0 and arm1 use the same 3 by 12 by 3 cube and differ only in x offset, -5.5 against
		// 6.5; the legs likewise differ only in x, -2.0 against 3.0.
		partdefinition.m_171599_("arm0",
				CubeListBuilder.m_171558_().m_171514_(12, 27).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 12.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.5F, 9.0F, 1.0F));

		partdefinition.m_171599_("arm1",
				CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 12.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.5F, 9.0F, 1.0F));

		partdefinition.m_171599_("leg0",
				CubeListBuilder.m_171558_().m_171514_(35, 36).m_171488_(-2.0F, -1.5F, -1.5F, 4.0F, 9.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 16.5F, 1.0F));

		partdefinition.m_171599_("leg1",
				CubeListBuilder.m_171558_().m_171514_(24, 27).m_171488_(-2.0F, -1.5F, -1.5F, 4.0F, 9.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 16.5F, 1.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Only the head and the four limbs are written; entity and ageInTicks are not read.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708, a
		// headPitch of -45 about -0.7854.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Both legs take the same m_14089_(limbSwing) value times limbSwingAmount with opposite
		// signs, and the arms repeat it with arm1 matching leg0 and arm0 matching leg1; when
		// limbSwingAmount is 0 all four angles become 0.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1.0F * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1.0F * limbSwingAmount;
		this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1F * limbSwingAmount;
		this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1.0F * limbSwingAmount;
	}

	/**
	 * Passes one pose stack, buffer, light and overlay to each of the seven parts; red, green,
	 * blue and alpha are not handed on.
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
