/*
 * Shared holder of one fixed opaque color, kept as a long so its top alpha byte stays positive.
 */
package app.theme2;

public final class BrandColor {
    public static final BrandColor INSTANCE = new BrandColor();

    // ARGB 0xFFAD283E
    public final long getColor() {
        return 4289538110L;
    }
}
