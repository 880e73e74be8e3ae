/*
 * Drives a ConstraintLayout's height from each animator frame and fades it in, setting alpha to
 * the current height divided by targetHeight.
 */
package app.animation

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class HeightAnimatorListener(
    val view: ConstraintLayout,
    val targetHeight: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value: Int = animator.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
        // For example, a frame value of 50 with targetHeight 200 gives alpha 0.25.
        view.alpha = value / targetHeight.toFloat()

    }

}
