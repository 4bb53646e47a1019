// Stand-in for Minecraft's PoseStack: a stack of affine transforms (3x3 rotation part plus translation).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	// Row-major 3x4 matrix: m[0..2] first row with m[3] its translation, and so on.
	private float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};
	private final Deque<float[]> saved = new ArrayDeque<>();

	public void pushPose() {
		saved.push(m.clone());
	}

	public void popPose() {
		m = saved.pop();
	}

	public void translate(double x, double y, double z) {
		m[3] += m[0] * (float) x + m[1] * (float) y + m[2] * (float) z;
		m[7] += m[4] * (float) x + m[5] * (float) y + m[6] * (float) z;
		m[11] += m[8] * (float) x + m[9] * (float) y + m[10] * (float) z;
	}

	public void rotateX(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		mulRotation(1, 0, 0, 0, c, -s, 0, s, c);
	}

	public void rotateY(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		mulRotation(c, 0, s, 0, 1, 0, -s, 0, c);
	}

	public void rotateZ(float radians) {
		float c = (float) Math.cos(radians), s = (float) Math.sin(radians);
		mulRotation(c, -s, 0, s, c, 0, 0, 0, 1);
	}

	// Right-multiplies the rotation part by r (row-major 3x3); the translation stays.
	private void mulRotation(float... r) {
		float[] n = m.clone();
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				n[row * 4 + col] = m[row * 4] * r[col] + m[row * 4 + 1] * r[3 + col] + m[row * 4 + 2] * r[6 + col];
			}
		}
		m = n;
	}

	/**
	 * Sends the point (x, y, z), moved by the current transform, to the consumer.
	 */
	public void emit(VertexConsumer consumer, float x, float y, float z) {
		consumer.vertex(m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]);
	}
}
