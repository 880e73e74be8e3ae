/*
 * Classifies MatteMode bytes: isInvert accepts Invert or InvertedLuma, isLuma accepts Luma or
 * InvertedLuma, so InvertedLuma satisfies both checks.
 */
package io.github.alexzhirkevich.fentevia.internal.helpers;

public final class c_2 {
    public static final boolean isInvert_6HVX4dI(byte b) {
        return MatteMode.equals_impl0(b, MatteMode.Companion.getInvert_yA6ll28()) || MatteMode.equals_impl0(b, MatteMode.Companion.getInvertedLuma_yA6ll28());
    }

    public static final boolean isLuma_6HVX4dI(byte b) {
        return MatteMode.equals_impl0(b, MatteMode.Companion.getLuma_yA6ll28()) || MatteMode.equals_impl0(b, MatteMode.Companion.getInvertedLuma_yA6ll28());
    }

    /**
     * Accepts only Add and Invert, so Luma, InvertedLuma and any other byte return false.
     */
    public static final boolean isSupported_6HVX4dI(byte b) {
        return MatteMode.equals_impl0(b, MatteMode.Companion.getAdd_yA6ll28()) || MatteMode.equals_impl0(b, MatteMode.Companion.getInvert_yA6ll28());
    }
}
