/*
 * Runs the given ReduceTextSizeAction when an Animator ends; the start, cancel and repeat
 * callbacks do nothing.
 */
package app.countdown

import android.animation.Animator

class AnimationEndListener(private val action: ReduceTextSizeAction) : Animator.AnimatorListener {
    /**
     * This is the only callback that reaches the action.
     */
    override fun onAnimationEnd(animation: Animator) {
        action.invoke()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
