// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Keeps only an offset and a scale per axis, unlike Mojang's, which keeps full pose and normal
 * matrices.
 */
public class PoseStack {
    /** Each pose maps p to offset + scale * p, per axis: {ox, oy, oz, sx, sy, sz}. */
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new double[] {0, 0, 0, 1, 1, 1}); }
    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }

    public void m_85837_(double x, double y, double z) {
        double[] pose = poses.peek();
        pose[0] += pose[3] * x;
        pose[1] += pose[4] * y;
        pose[2] += pose[5] * z;
    }

    public void m_85841_(float x, float y, float z) {
        double[] pose = poses.peek();
        pose[3] *= x;
        pose[4] *= y;
        pose[5] *= z;
    }

    public boolean m_85851_() { return poses.size() == 1; }

    public double[] transform(double x, double y, double z) {
        double[] pose = poses.peek();
        return new double[] {pose[0] + pose[3] * x, pose[1] + pose[4] * y, pose[2] + pose[5] * z};
    }
}
