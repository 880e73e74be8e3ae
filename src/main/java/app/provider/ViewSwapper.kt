package app.provider

import android.view.View
import android.view.ViewGroup
import app.logging6.LoggerFactory
import app.rx.callable.andThenDefer
import app.threading.MainThreadSchedulers
import io.reactivex.Completable
import optional.OptionalValue
import me.StringUtils2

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
        logger.debug("$tag: animateView ${StringUtils2.logName(view)} over ${StringUtils2.logName(containerViewGroup)} in direction $direction").run { transition.animate(view, direction) }
    else
        Completable.complete()

    fun backwardSetView(view: View?, animated: Boolean): Completable {
        val oldView = currentView.orNull()
        // With no current view the removal step is skipped and only the new view is set.
        val removeAnimation = oldView?.run {
            animateView(oldView, animated, NavigationDirection.POP).andThen(Completable.fromRunnable(ViewTopRunnable(this@ViewSwapper, oldView, 1)))
        } ?: Completable.complete()
        val setView = Completable.fromRunnable(ViewTopRunnable(this, view, 0))
        return andThenDefer(removeAnimation, setView).subscribeOn(MainThreadSchedulers.mainThread())
    }

    /**
     * Order: VisibilityRunnable with false, ViewTopRunnable 2, PUSH animation, VisibilityRunnable
     * with the caller's flag, then ViewTopRunnable 0.
     */
    fun forwardSetView(newView: View, animated: Boolean, visible: Boolean): Completable = andThenDefer(
            andThenDefer(
                    andThenDefer(
                            andThenDefer(
                                    Completable.fromRunnable(VisibilityRunnable(newView, false, 0)),
                                    Completable.fromRunnable(ViewTopRunnable(this, newView, 2))
                            ),
                            animateView(newView, animated, NavigationDirection.PUSH)
                    ),
                    Completable.fromRunnable(VisibilityRunnable(newView, visible, 0))
            ),
            Completable.fromRunnable(ViewTopRunnable(this, newView, 0))
    ).subscribeOn(MainThreadSchedulers.mainThread())
}
