/*
 * Defines a small three-dimensional model with a head, a body, a body-attached group of flat spine
 * pieces, and two legs, and animates it from the state of a CactiEntity. createBodyLayer builds
 * the mesh by name. The constructor pulls the four top-level parts back out of the baked root by
 * those same names. Each frame m_6973_ reads the entity into a State and setUpAnim writes
 * rotations and offsets into the shared part fields. m_7695_ then draws those fields as last
 * posed.
 */
package net.mcreator.caitiecritters.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caitiecritters.entity.CactiEntity;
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

/**
 * The four part fields are shared by the pose and draw methods. setUpAnim overwrites them in
 * place, so any value it does not write again keeps its value from the previous frame.
 */
public class ModelCacti<T extends Entity> extends EntityModel<CactiEntity> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("caitiecritters", "model_cacti"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * These four names must match the strings registered on the root in createBodyLayer, or the
	 * lookup fails. "prickle" is not fetched because it is registered under body, not under the
	 * root.
	 */
	public ModelCacti(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.leg0 = root.m_171324_("leg0");
		this.leg1 = root.m_171324_("leg1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A 5x3x5 cube centred on its pivot (-2.5 to 2.5 across), pivoted at y 13.5, which is the
		// rest height setUpAnim adds its offsets to.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-2.5F, -1.5F, -2.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 13.5F, 0.5F));

		// A 6x8x5 cube pivoted at y 19.0. It is kept in a local variable so the spine group can be
		// attached to it instead of the root.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -4.0F, -2.5F, 6.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 19.0F, 0.5F));

		// Every spine cube has one zero dimension, so each is a flat card. With a zero pose
		// offset, the coordinates are in body's frame. The body spans x -3 to 3 and z -2.5 to 2.5,
		// so cards at x 3..4 or -4..-3 stand just off the sides. Cards at z 2.5..3.5 or -3.5..-2.5
		// stand just off the front and back.
		body.m_171599_("prickle", CubeListBuilder.m_171558_().m_171514_(19, 0).m_171488_(3.0F, -3.0F, -0.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 15).m_171488_(-4.0F, -3.0F, -0.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 14).m_171488_(-4.0F, 2.0F, -1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 0).m_171488_(3.0F, 2.0F, -1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 13).m_171488_(-4.0F, -1.0F, -1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(3.0F, -1.0F, -1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 4).m_171488_(-4.0F, -2.0F, 1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 2).m_171488_(3.0F, -2.0F, 1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 3).m_171488_(-4.0F, 2.0F, 1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 0).m_171488_(3.0F, 2.0F, 1.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 17).m_171488_(3.0F, 0.0F, 0.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 0).m_171488_(0.0F, 2.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 2).m_171488_(0.0F, 2.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 16).m_171488_(3.0F, 1.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 12).m_171488_(3.0F, 1.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 16).m_171488_(2.0F, -3.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 3).m_171488_(2.0F, -3.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 15).m_171488_(1.0F, -1.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 13).m_171488_(1.0F, -1.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 12).m_171488_(-2.0F, -2.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 13).m_171488_(-2.0F, -2.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 15).m_171488_(-3.0F, -3.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-3.0F, -3.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(3.0F, -2.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 2).m_171488_(3.0F, -2.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 14).m_171488_(2.0F, 2.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 1).m_171488_(2.0F, 2.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 14).m_171488_(-2.0F, 1.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 1).m_171488_(-3.0F, 1.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.0F, 1.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(2, 0).m_171488_(-2.0F, 1.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 13).m_171488_(-1.0F, 0.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 3).m_171488_(-1.0F, 0.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(0.0F, -3.0F, 2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(0.0F, -3.0F, -3.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(17, 16).m_171488_(-4.0F, 0.0F, 0.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Both legs are the same 3x3x3 cube at y 21.5; only the pivot x (-1.5 versus 1.5) and the
		// texture offset differ.
		partdefinition.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(19, 10).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, 21.5F, 0.5F));

		partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(17, 18).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, 21.5F, 0.5F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Draws the four top-level fields in a fixed order. The spine group is reached only through
	 * body.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * The state is resolved on every call, so a change in the entity's flag shows up on the next
	 * frame without any cached value.
	 */
	@Override
	public void m_6973_(CactiEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		ModelCacti.State state = getState(entity);
		setUpAnim(state, entity.f_19797_, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}

	private void setUpAnim(State pState, int tickCount, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 gives about
		// 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float)Math.PI);
		// leg1 gets the negated value of leg0, so the legs swing in opposite phase. A
		// limbSwingAmount of 0 gives 0 for both, so the legs rest when the entity is still.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;


		// The switch runs after the unconditional assignments above so that HAPPY can overwrite
		// the head angles just derived from yaw and pitch.
		switch (pState) {
			case HAPPY:
				// x and y are computed once and applied to both head and body, so the two parts
				// shift by the same amount and stay joined. Because tickCount is an int, these
				// offsets change only when that counter changes.
				float x = Mth.m_14089_(tickCount);
				float y = Mth.m_14031_(tickCount);
				this.head.f_104200_ = x;
				// The 13.5 and 19.0 bases equal the pivots set in createBodyLayer, so the offset
				// moves each part around its rest position.
				this.head.f_104201_ = 13.5F + y;
				this.head.f_104203_ = 0.0F;
				this.head.f_104204_ = 0.0F;
				this.head.f_104205_ = Mth.m_14031_(tickCount) * 0.4F;

				this.body.f_104200_ = x;
				this.body.f_104201_ = 19.0F + y;
				break;
			// NORMAL writes the rest positions and zero roll back. Without this, a model leaving
			// HAPPY would keep the last bobbing offset, because the fields persist across calls.
			case NORMAL:
				this.head.f_104200_ = 0.0F;
				this.head.f_104201_ = 13.5F;
				this.head.f_104205_ = 0.0F;

				this.body.f_104200_ = 0.0F;
				this.body.f_104201_ = 19.0F;
				break;
		}
	}

	/**
	 * Maps the entity's single boolean onto the two-value enum; true gives HAPPY and anything else
	 * gives NORMAL.
	 */
	private static State getState(CactiEntity cacti) {
		if (cacti.isHappyCactus()) {
			return ModelCacti.State.HAPPY;
		} else {
			return ModelCacti.State.NORMAL;
		}
	}

	public enum State {
		HAPPY,
		NORMAL
	}
}
