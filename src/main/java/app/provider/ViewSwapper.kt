package app.provider

import android.view.View
import android.view.ViewGroup
import app.logging6.LoggerFactory
import app.rx.callable.andThenDefer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import optional.OptionalValue
import app.logging6.LogNameUtils

/**
 * Swaps views in containerViewGroup and tracks the shown view in currentView; every swap chain is
 * subscribed on the main thread.
 */
class ViewSwapper(private val tag: String, val containerViewGroup: ViewGroup, private val transition: ViewAnimator) {

    companion object {

        private val logger = LoggerFactory.create(ViewSwapper::class.java)
    }

    var currentView: OptionalValue<out View> = OptionalValue.empty()

    /**
     * Without animation this completes at once and logs nothing. The expression runs when called,
     * so the debug line is logged while the chain is being built.
     */
    private fun animateView(view: View, animated: Boolean, direction: NavigationDirection): Completable = if (animated)
        logger.debug("$tag: animateView ${LogNameUtils.getLogName(view)} over ${LogNameUtils.getLogName(containerViewGroup)} in direction $direction").run { transition.animate(view, direction) }
    else
        Completable.complete()

    fun backwardSetView(view: View?, animated: Boolean): Completable {
        val oldView = currentView.orNull()
        // With no current view the removal step is skipped and only the new view is set.
        val removeAnimation = oldView?.run {
            animateView(oldView, animated, NavigationDirection.POP).andThen(Completable.fromRunnable {
                // Logged before removeView, so it names the view while it is still attached.
                logger.debug("$tag: removeTopView ${LogNameUtils.getLogName(oldView)} from ${LogNameUtils.getLogName(containerViewGroup)}")
                containerViewGroup.removeView(oldView)
            })
        } ?: Completable.complete()
        val setView = Completable.fromRunnable { currentView = OptionalValue.fromNullable(view) }
        return removeAnimation.andThenDefer(setView).subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Order: the new view made invisible and added on top, the PUSH animation, its visibility set
     * by the caller's flag, then it is recorded as the current view.
     */
    fun forwardSetView(newView: View, animated: Boolean, visible: Boolean): Completable =
            // Hidden views stay INVISIBLE rather than GONE, so they keep their layout space.
            Completable.fromRunnable { newView.visibility = View.INVISIBLE }
                    .andThenDefer(Completable.fromRunnable {
                        logger.debug("$tag: addNewTop ${LogNameUtils.getLogName(newView)} to ${LogNameUtils.getLogName(containerViewGroup)}")
                        containerViewGroup.addView(newView)
                    })
                    .andThenDefer(animateView(newView, animated, NavigationDirection.PUSH))
                    .andThenDefer(Completable.fromRunnable { newView.visibility = if (visible) View.VISIBLE else View.INVISIBLE })
                    .andThenDefer(Completable.fromRunnable { currentView = OptionalValue.fromNullable(newView) })
                    .subscribeOn(AndroidSchedulers.mainThread())
}
