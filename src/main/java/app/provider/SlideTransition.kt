/*
 * Slides a view along X or Y with an ObjectAnimator and returns a Completable that finishes when
 * the animation ends. The start and end offsets come from the view's measured size on a
 * computation thread. The animator is then built and started on the main thread.
 */
package app.provider

import android.animation.ObjectAnimator
import android.util.Property
import android.view.View
import app.rx.callable.MainThreadCompletable
import app.rx.callable.asMainThreadCompletable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SlideTransition(private val navigationType: NavigationType) : ViewAnimator {

    enum class NavigationType {
        HORIZONTAL, VERTICAL
    }

    override fun animate(view: View, direction: NavigationDirection): MainThreadCompletable = Single.create<Params> { emitter ->
                val animationParams = when (direction) {
                    NavigationDirection.PUSH -> when (navigationType) {
                        // Example: a HORIZONTAL PUSH on a view measured 1080 wide animates
                        // translationX from 1080 to 0, so the view enters from the right edge; a
                        // POP runs from 0 to 1080 and leaves the same way.
                        NavigationType.HORIZONTAL -> Params(View.TRANSLATION_X, view.measuredWidth, 0)
                        NavigationType.VERTICAL -> Params(View.TRANSLATION_Y, view.measuredHeight, 0)
                    }
                    NavigationDirection.POP -> when (navigationType) {
                        NavigationType.HORIZONTAL -> Params(View.TRANSLATION_X, 0, view.measuredWidth)
                        NavigationType.VERTICAL -> Params(View.TRANSLATION_Y, 0, view.measuredHeight)
                    }
                }
                emitter.onSuccess(animationParams)
            }
            .subscribeOn(Schedulers.computation())
            // Animators start only on a looper thread.
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { animationParams ->
                Completable.create { emitter ->
                    ObjectAnimator.ofFloat(view, animationParams.axis, animationParams.start, animationParams.end).run {
                        // The listener signals completion at the end of the animation, so the
                        // returned Completable lasts as long as the slide.
                        addListener(VisibilityAnimatorListener(view, emitter))
                        start()
                    }
                }
            }.asMainThreadCompletable()

    data class Params(val axis: Property<View, Float>, val start: Float, val end: Float) {

        // Accepts measured pixel sizes as Int and widens them to the Float that the animator
        // needs.
        constructor(axis: Property<View, Float>, start: Int, end: Int) : this(axis, start.toFloat(), end.toFloat())
    }
}
