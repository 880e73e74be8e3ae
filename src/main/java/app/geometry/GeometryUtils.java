package app.geometry;

public final class GeometryUtils {
    /**
     * Math.hypot avoids overflow and underflow in the squared differences.
     */
    public static float dist(float x1, float y1, float x2, float y2) {
        return (float)Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Given a point `c` and a rectangle (left, top, right, bottom),
     * computes the distance to the furthest rectangle corner.
     */
    public static float distanceToFurthestCorner(
            float c_x, float c_y,
            float left, float top, float right, float bottom) {
        float r1 = dist(c_x, c_y, left, top);
        float r2 = dist(c_x, c_y, right, top);
        float r3 = dist(c_x, c_y, right, bottom);
        float r4 = dist(c_x, c_y, left, bottom);

        // Strict '>' sends ties to the later corner, which returns the same distance. Example:
        // c=(0,0) with rect (1,1,4,5) gives r3≈6.40.
        if (r1 > r2 && r1 > r3 && r1 > r4) {
            return r1;
        } else if (r2 > r3 && r2 > r4) {
            return r2;
        } else if (r3 > r4) {
            return r3;
        } else {
            return r4;
        }
    }

    /**
     * Not clamped, so t outside 0..1 extrapolates. Example: a=10, b=20, t=0.25 gives 12.5, and t=1
     * gives b exactly.
     */
    public static float lerp(float a, float b, float t) {
        return a * (1.0f - t) + b * t;
    }
}
