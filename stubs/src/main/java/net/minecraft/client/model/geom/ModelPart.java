// Stand-in for Minecraft's ModelPart: a baked part with its pose, its cubes and its named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	// Pose fields the models move: pivot x, y, z in model units (16 to a block), rotations in radians.
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;

	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void setPose(PartPose pose) {
		f_104200_ = pose.x;
		f_104201_ = pose.y;
		f_104202_ = pose.z;
		f_104203_ = pose.xRot;
		f_104204_ = pose.yRot;
		f_104205_ = pose.zRot;
	}

	// getChild
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	// render
	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		m_104301_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	// render with a tint; light, overlay and tint do not change the stand-in's vertices
	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// There is no visible flag here, so every part draws, while Minecraft's ModelPart skips
		// parts that are hidden.
		poseStack.pushPose();
		// Move to the pivot, then rotate z, y, x about it, as the part's pose says.
		poseStack.translate(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
		poseStack.rotateZ(f_104205_);
		poseStack.rotateY(f_104204_);
		poseStack.rotateX(f_104203_);
		for (Cube cube : cubes)
			cube.emit(poseStack, buffer);
		for (ModelPart child : children.values())
			child.m_104301_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.popPose();
	}

	/**
	 * Stand-in: a box between two corners, in model units relative to the part's pivot.
	 */
	public static final class Cube {
		private final float minX, minY, minZ, maxX, maxY, maxZ;

		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = maxX;
			this.maxY = maxY;
			this.maxZ = maxZ;
		}

		void emit(PoseStack poseStack, VertexConsumer buffer) {
			// Each box gives eight bare corners here, while Minecraft emits six textured quads.
			for (int i = 0; i < 8; i++) {
				float x = (i & 1) == 0 ? minX : maxX;
				float y = (i & 2) == 0 ? minY : maxY;
				float z = (i & 4) == 0 ? minZ : maxZ;
				poseStack.emit(buffer, x / 16.0F, y / 16.0F, z / 16.0F);
			}
		}
	}
}
