/*
 * Converts between radians and degrees with a fixed π; for example, π radians gives 180.
 */
package app.retry3;

public final class AngleConversions {
    public static final double toDegree(double radian) {
        return (radian * 180) / 3.141592653589793d;
    }

    public static final double toRadian(double d) {
        return (d / 180) * 3.141592653589793d;
    }
}
