/*
 * Runs the callback when an animation ends, which on Android also follows a cancel; repeat, cancel
 * and start events are ignored.
 */
package app.bill.items

import android.animation.Animator
import app.review.di2.DispatchingFunction

class AnimationEndListener(private val callback: DispatchingFunction) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {callback.invoke()}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
