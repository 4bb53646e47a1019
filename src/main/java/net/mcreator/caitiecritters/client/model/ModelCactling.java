/*
 * Defines a smaller three-dimensional model with a head, a body carrying a group of flat spine
 * pieces, and two legs, and animates it from a CactlingEntity. createBodyLayer registers the parts
 * by name and the constructor fetches the four top-level ones back by the same names. Each frame
 * m_6973_ derives a State from the entity and setUpAnim writes angles and offsets into the shared
 * part fields. m_7695_ draws them as last posed.
 */
package net.mcreator.caitiecritters.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caitiecritters.entity.CactlingEntity;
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
 * The pose and draw methods share the four part fields. setUpAnim mutates them in place, so a
 * value it skips keeps what it held the frame before.
 */
public class ModelCactling<T extends Entity> extends EntityModel<CactlingEntity> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("caitiecritters", "model_cactling"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * The lookup names must equal those registered on the root in createBodyLayer. "prickle" hangs
	 * off body, so it has no field here.
	 */
	public ModelCactling(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.leg0 = root.m_171324_("leg0");
		this.leg1 = root.m_171324_("leg1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// A 3x2x3 head pivoted at y 18.0, the base that setUpAnim adds its offsets to.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 18.0F, 0.0F));
		// A 4x4x3 body pivoted at y 21.0, spanning x -2 to 2 and z -1.5 to 1.5. It is kept in a
		// local so the spine group can attach to it.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -1.5F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 21.0F, 0.0F));
		// The group offset (0.1462, -0.0769) cancels the fractional parts of the cube coordinates.
		// For example, x -3.1462 plus 0.1462 gives -3, so that card spans -3..-2, just off the
		// body's -2 side, while 1.8538 becomes 2. Each card has one zero dimension, so it is flat.
		body.m_171599_("prickle", CubeListBuilder.m_171558_().m_171514_(13, 8).m_171488_(-3.1462F, 0.0769F, 1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 12).m_171488_(1.8538F, 0.0769F, 1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 13).m_171488_(-3.1462F, -1.9231F, 1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 0).m_171488_(-3.1462F, 0.5769F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(1.8538F, 0.5769F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 9).m_171488_(1.8538F, -1.9231F, 1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 13).m_171488_(-3.1462F, -0.9231F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 0).m_171488_(1.8538F, -0.9231F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 7).m_171488_(-3.1462F, 0.0769F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 13).m_171488_(1.8538F, 0.0769F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 2).m_171488_(-3.1462F, -1.9231F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(13, 1).m_171488_(1.8538F, -1.9231F, -1.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 7).m_171488_(-1.1462F, -1.4231F, -2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 8).m_171488_(-1.1462F, -1.4231F, 1.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 6).m_171488_(-0.1462F, 0.5769F, -2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 7).m_171488_(-0.1462F, 0.5769F, 1.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 1).m_171488_(1.4538F, 0.5769F, 1.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(1.4538F, 0.5769F, -2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 0).m_171488_(0.8538F, 0.0769F, -2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(0.8538F, 0.0769F, 1.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-1.6462F, 0.0769F, -2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 8).m_171488_(-1.6462F, 0.0769F, 1.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 1).m_171488_(1.3538F, -0.9231F, -2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 7).m_171488_(1.3538F, -0.9231F, 1.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 11).m_171488_(0.1538F, -1.4231F, -2.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 6).m_171488_(0.1538F, -1.4231F, 1.5F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.1462F, -0.0769F, 0.0F));
		// Both legs are the same 2x2x2 cube hanging down from y 22.0. They differ only in pivot x
		// (-1 versus 1) and texture offset.
		partdefinition.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 22.0F, 0.0F));
		partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(10, 10).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 22.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * Draws the four top-level fields in a fixed order; the spine group is drawn only through
	 * body.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg0.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		leg1.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}

	@Override
	public void m_6973_(CactlingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		ModelCactling.State state = getState(entity);
		// The state is recomputed on every call, so a flag change takes effect on the next frame.
		setUpAnim(state, entity.f_19797_, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}

	private void setUpAnim(State pState, int tickCount, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Divides by 180/π to turn degrees into radians; a pitch of 45 gives about 0.785.
		this.head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float)Math.PI);
		// The opposite signs put the legs in antiphase. With limbSwingAmount 0, both rotations are
		// 0.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;


		// Comes after the unconditional assignments so HAPPY can zero the head angles just set
		// from yaw and pitch.
		switch (pState) {
			case HAPPY:
				// The same x and y go to head and body, so both shift together. As tickCount is an
				// int, they change only when that counter does.
				float x = Mth.m_14089_(tickCount);
				float y = Mth.m_14031_(tickCount);
				this.head.f_104200_ = x;
				this.head.f_104201_ = 18.0F + y;
				this.head.f_104203_ = 0.0F;
				this.head.f_104204_ = 0.0F;
				this.head.f_104205_ = Mth.m_14031_(tickCount) * 0.4F;

				this.body.f_104200_ = x;
				this.body.f_104201_ = 21.0F + y;
				break;
			// Restores the rest values from createBodyLayer (18.0 and 21.0). The fields persist
			// across calls, so otherwise the last happy offset would stay.
			case NORMAL:
				this.head.f_104200_ = 0.0F;
				this.head.f_104201_ = 18.0F;
				this.head.f_104205_ = 0.0F;

				this.body.f_104200_ = 0.0F;
				this.body.f_104201_ = 21.0F;
				break;
		}
	}

	/**
	 * True from the entity's flag gives HAPPY; every other result gives NORMAL.
	 */
	private static State getState(CactlingEntity cactling) {
		if (cactling.isHappyCactus()) {
			return ModelCactling.State.HAPPY;
		} else {
			return ModelCactling.State.NORMAL;
		}
	}

	public enum State {
		HAPPY,
		NORMAL
	}
}
