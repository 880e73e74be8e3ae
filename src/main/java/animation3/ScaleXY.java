/*
 * Holds a mutable pair of x and y scale factors, which can be read through getters or the public
 * fields and overwritten in place with set instead of making a new object.
 */
package animation3;

/**
 * A pair of x and y scale factors.
 */
public final class ScaleXY {

    public float scaleX;
    public float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Defaults to 1 on both axes, the identity scale, so an unset instance leaves sizes unchanged.
     */
    public ScaleXY() {
        this(1f, 1f);
    }

    /**
     * Compares exact float values; it does not override Object.equals, and NaN never matches.
     */
    public boolean equals(float scaleX, float scaleY) {
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void set(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        // For example, scales 2 and 0.5 print as "2.0x0.5".
        return getScaleX() + "x" + getScaleY();
    }
}
