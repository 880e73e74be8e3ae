/*
 * Makes the view VISIBLE when an animation starts and completes the Rx emitter when it ends, so
 * views that ViewSwapper.forwardSetView left INVISIBLE become visible as the slide begins.
 */
package app.provider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import io.reactivex.CompletableEmitter

class VisibilityAnimatorListener(private val view: View, private val completable: CompletableEmitter) : AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        completable.onComplete()
    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        super.onAnimationStart(animation, isReverse)
        view.visibility = View.VISIBLE
    }

}
