/*
 * Defines a large humanoid model with head, body, tail, two arms and two legs for YetiEntity.
 * createBodyLayer builds the part tree, with four extra pieces nested under the head and one under
 * the tail. The constructor fetches the seven top-level parts by name. The animation method sets
 * head and limb angles from movement and from the entity's attack tick, and the render method
 * draws each top-level part. The nested pieces have no fields of their own.
 */
package net.mcreator.caitiecritters.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caitiecritters.entity.YetiEntity;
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

/**
 * The type bound to YetiEntity is what lets the animation method read the attack tick.
 */
public class ModelYeti<T extends YetiEntity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("caitiecritters", "model_yeti"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart tail;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;
	/**
	 * Only the seven top-level names are fetched here; head_r1 to head_r4 and tail_r1 stay inside
	 * head and tail.
	 */
	public ModelYeti(ModelPart root) {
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
		// The head definition is kept in a variable because the head_r pieces are created on it.
		// Its pose takes six numbers, unlike the three-number poses of the legs.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-6.9791F, -12.64F, -6.4387F, 14.0F, 13.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 0).m_171488_(-4.9791F, -6.64F, -10.4387F, 10.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 11).m_171488_(-3.9791F, -2.64F, -11.0387F, 8.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -13.7908F, -4.5143F, 0.2171F, 0.0105F, 0.0199F));

		// head_r1 and head_r2 mirror each other: x is 8.0389 versus -7.997 and the last value is
		// 0.5236 versus -0.5236, while the cube shapes match.
		head.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(36, 106).m_171488_(-4.0F, -1.5F, -3.0F, 8.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0389F, -8.4749F, 0.5613F, 0.0F, 0.0F, 0.5236F));

		head.m_171599_("head_r2", CubeListBuilder.m_171558_().m_171514_(106, 71).m_171488_(-4.0F, -1.5F, -3.0F, 8.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.997F, -8.4749F, 0.5613F, 0.0F, 0.0F, -0.5236F));

		head.m_171599_("head_r3", CubeListBuilder.m_171558_().m_171514_(60, 112).m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.4851F, -14.8943F, -0.3065F, -0.0189F, 0.0379F, 0.3461F));

		head.m_171599_("head_r4", CubeListBuilder.m_171558_().m_171514_(110, 108).m_171488_(-2.0F, -6.5F, -2.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0451F, -14.1402F, -0.5165F, 0.0307F, -0.0293F, -0.347F));

		// Four of these six cubes have a zero size on one axis and form flat panels. Two sit at z
		// -5.6412 and z 6.3588, and the other two sit at x 9 and x -9.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 106).m_171488_(-9.0F, 13.9865F, -5.6412F, 18.0F, 14.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 86).m_171488_(9.0F, 13.9865F, -5.6412F, 0.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 86).m_171488_(-9.0F, 13.9865F, -5.6412F, 0.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 55).m_171488_(-9.0F, 11.9865F, 6.3588F, 18.0F, 16.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-11.0F, -0.0135F, -6.6412F, 22.0F, 10.0F, 15.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 25).m_171488_(-9.0F, 3.9865F, -6.6412F, 18.0F, 14.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -13.8997F, -4.434F, 0.2182F, 0.0F, 0.0F));

		// tail has an empty cube list. Its geometry lives in tail_r1, which is placed relative to
		// tail's pivot at (1, 0.1193, 5.2527).
		PartDefinition tail = partdefinition.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 0.1193F, 5.2527F));

		tail.m_171599_("tail_r1", CubeListBuilder.m_171558_().m_171514_(44, 33).m_171488_(-7.0F, -2.5783F, -5.1032F, 14.0F, 2.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, -2.0F, -1.0908F, 0.0F, 0.0F));

		// The arms sit at pivot x -12.25 and 14.25. In each arm the upper cube is one unit wider
		// than the lower one, 9 versus 8.
		partdefinition.m_171599_("arm0", CubeListBuilder.m_171558_().m_171514_(80, 76).m_171488_(-4.75F, 0.0F, -5.0F, 9.0F, 14.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 29).m_171488_(-3.75F, 14.0F, -5.0F, 8.0F, 14.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.25F, -14.0F, -4.0F));

		partdefinition.m_171599_("arm1", CubeListBuilder.m_171558_().m_171514_(0, 80).m_171488_(-4.25F, 0.25F, -5.0F, 9.0F, 15.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 84).m_171488_(-4.25F, 15.25F, -5.0F, 8.0F, 14.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.25F, -14.25F, -4.0F));

		// leg1 has pivot y 3.5 and its cube starts at -0.5, so both leg cubes begin at y 3, the
		// same as leg0's 3 plus 0.
		partdefinition.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(74, 0).m_171488_(-4.0F, 0.0F, -4.0F, 8.0F, 21.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 3.0F, 0.0F));

		partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(56, 55).m_171488_(-4.0F, -0.5F, -4.0F, 8.0F, 21.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 3.5F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}
	/**
	 * Draws the seven top-level parts; the pieces nested under head and tail are not listed here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		tail.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		arm1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Read once per call; any value above zero replaces the walking arm swing with the attack
		// pose below.
		int i = entity.getAttackAnimationTick();
		this.head.f_104204_ = netHeadYaw / (float) (180 / Math.PI);
		this.head.f_104203_ = headPitch / (float) (180 / Math.PI);
		// The legs swing opposite each other at frequency 1.0, scaled by limbSwingAmount.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// while an attack is playing, both arms swing together
		if (i > 0) {
			// The angle is -2.0 plus 1.5 times a value computed from i minus limbSwingAmount, with
			// 10 as the second argument. A computed value of 0 leaves the arms at -2.0, and a
			// value of 1 puts them at -0.5.
			this.arm0.f_104203_ = -2.0F + 1.5F * Mth.m_14156_(i - limbSwingAmount, 10.0F);
			this.arm1.f_104203_ = -2.0F + 1.5F * Mth.m_14156_(i - limbSwingAmount, 10.0F);
		} else {
			// Walking arms use the legs' frequency of 1.0. arm1 takes the positive sign like leg0
			// and arm0 the negative sign like leg1, so each arm moves with the leg on the opposite
			// side of the centre line.
			this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
