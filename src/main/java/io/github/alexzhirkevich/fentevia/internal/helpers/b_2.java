/*
 * Translates a Lottie blend mode byte into the matching Compose BlendMode by testing it against
 * sixteen named modes in turn.
 */
package io.github.alexzhirkevich.fentevia.internal.helpers;

import androidx.compose.ui.graphics.BlendMode;

public final class b_2 {
    /**
     * Takes the raw byte form of LottieBlendMode and returns Compose's int-backed BlendMode value.
     */
    public static final int asComposeBlendMode_R5qlimE(byte b) {
        // The first matching branch wins. Normal maps to SrcOver, and each other named mode maps
        // to the Compose mode of the same name (HardLight and SoftLight go to the lower-case
        // Hardlight and Softlight getters). A byte that matches none of them also falls back to
        // SrcOver, so a newly added LottieBlendMode renders as plain source-over until a branch
        // for it is inserted before the final fallback.
        return LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getNormal_IGKPRZ0()) ? BlendMode.Companion.getSrcOver_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getMultiply_IGKPRZ0()) ? BlendMode.Companion.getMultiply_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getScreen_IGKPRZ0()) ? BlendMode.Companion.getScreen_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getOverlay_IGKPRZ0()) ? BlendMode.Companion.getOverlay_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getDarken_IGKPRZ0()) ? BlendMode.Companion.getDarken_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getLighten_IGKPRZ0()) ? BlendMode.Companion.getLighten_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getColorDodge_IGKPRZ0()) ? BlendMode.Companion.getColorDodge_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getColorBurn_IGKPRZ0()) ? BlendMode.Companion.getColorBurn_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getHardLight_IGKPRZ0()) ? BlendMode.Companion.getHardlight_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getSoftLight_IGKPRZ0()) ? BlendMode.Companion.getSoftlight_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getDifference_IGKPRZ0()) ? BlendMode.Companion.getDifference_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getExclusion_IGKPRZ0()) ? BlendMode.Companion.getExclusion_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getHue_IGKPRZ0()) ? BlendMode.Companion.getHue_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getSaturation_IGKPRZ0()) ? BlendMode.Companion.getSaturation_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getColor_IGKPRZ0()) ? BlendMode.Companion.getColor_0nO6VwU() : LottieBlendMode.equals_impl0(b, LottieBlendMode.Companion.getLuminosity_IGKPRZ0()) ? BlendMode.Companion.getLuminosity_0nO6VwU() : BlendMode.Companion.getSrcOver_0nO6VwU();
    }
}
