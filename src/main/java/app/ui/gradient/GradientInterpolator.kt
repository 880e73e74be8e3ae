/*
 * Interpolates animated gradient colors between two keyframes. Each call takes a keyframe, the two
 * raw component lists and a progress value. It eases the progress with the keyframe's x curve and
 * loads each list into the gradient's h and i holders, sized by numberOfColors. It then blends
 * them into the value taken from g and returns that value, so it allocates nothing itself.
 */
package app.ui.gradient

import gradient.GradientColors
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedGradient
import io.github.alexzhirkevich.compottie.internal.animation.VectorKeyframe

class GradientInterpolator(
    private val gradient: AnimatedGradient.Animated,
    private val index: Int
) : (VectorKeyframe, List<Float>, List<Float>, Float) -> GradientColors {
    override fun invoke(
        key: VectorKeyframe,
        a: List<Float>,
        b: List<Float>,
        progress: Float
    ): GradientColors {

        return when (index) {
            0 -> {
                // Only the x easing curve is applied, and its eased fraction, not the raw
                // progress, drives the blend.
                val fraction = key.easingX.transform(progress)
                // Load both keyframe endpoints into the shared buffers, then blend into the result buffer.
                gradient.h.value.fill(a, gradient.numberOfColors)
                val second = gradient.i
                second.value.fill(b, gradient.numberOfColors)
                // The blend writes into the object read from g, and that same reference is
                // returned to the caller.
                val result = gradient.g.value
                result.interpolateBetween(gradient.h.value, second.value, fraction)
                result
            }

            else -> {
                val fraction = key.easingX.transform(progress)
                gradient.h.value.fill(a, gradient.numberOfColors)
                val second = gradient.i
                second.value.fill(b, gradient.numberOfColors)
                val result = gradient.g.value
                result.interpolateBetween(gradient.h.value, second.value, fraction)
                result
            }
        }
    }


}
