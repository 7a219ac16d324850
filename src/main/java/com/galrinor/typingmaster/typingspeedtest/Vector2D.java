/*
 * A PointF with in-place normalization and a helper that measures the signed angle between two
 * vectors.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.annotation.SuppressLint;
import android.graphics.PointF;

@SuppressLint({"ParcelCreator"})
public class Vector2D extends PointF {
    public Vector2D(float x, float y) {
        super(x, y);
    }

    public Vector2D() {
    }

    // Angle in degrees from v1 to v2; both vectors are normalized in place
    public static float getAngle(Vector2D v1, Vector2D v2) {
        v1.normalize();
        v2.normalize();
        // Each atan2 term lies in (-180, 180] degrees, so the difference lies in (-360, 360); e.g.
        // (1,0) to (0,1) gives 90 - 0 = 90.
        return (float) ((180.0d / Math.PI) * (Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x)));
    }

    public void normalize() {
        float norm = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= norm;
        this.y /= norm;
    }
}
