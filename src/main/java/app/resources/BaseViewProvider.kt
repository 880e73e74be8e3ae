/*
 * Turns view-visibility callbacks into a stream of view states and reports each state change to
 * analytics under viewName. stateSubject is a BehaviorSubject, so new subscribers immediately get
 * the latest state. Each callback first calls super, skips a repeat of the current state, and then
 * emits and records it. Removal is terminal: it emits REMOVED and then completes the stream.
 */
package app.resources

import analytics2.AnalyticsTracker
import app.logging6.LoggerFactory
import ui.visibility.ViewVisibilityTracker

abstract class BaseViewProvider(
    private val viewName: String,
    private val analyticsManager: AnalyticsTracker
) : ViewVisibilityTracker() {
    companion object {
        private val LOG = LoggerFactory.factory.create(BaseViewProvider::class.java)
    }

    enum class ViewState {
        APPEARED, HIDDEN, REMOVED
    }

    val stateSubject: io.reactivex.subjects.BehaviorSubject<ViewState> = io.reactivex.subjects.BehaviorSubject.create()

    override fun onViewAppeared() {
        super.onViewAppeared()
        // This guard stops back-to-back appear callbacks from logging and recording the same
        // analytics event twice.
        if (stateSubject.value == ViewState.APPEARED) return
        LOG.debug("$viewName: Appeared #viewprovider")
        stateSubject.onNext(ViewState.APPEARED)
        analyticsManager.recordViewStateChange(viewName, ViewState.APPEARED)
    }

    override fun onViewHidden() {
        super.onViewHidden()
        if (stateSubject.value == ViewState.HIDDEN) return
        LOG.debug("$viewName: Hidden #viewprovider")
        stateSubject.onNext(ViewState.HIDDEN)
        analyticsManager.recordViewStateChange(viewName, ViewState.HIDDEN)
    }

    override fun doOnViewRemoved() {
        super.doOnViewRemoved()
        // After onComplete, a BehaviorSubject reports a null value, so comparing with REMOVED
        // alone would not block a second removal. The hasComplete check covers that case.
        if (stateSubject.value == ViewState.REMOVED || stateSubject.hasComplete()) return
        LOG.debug("$viewName: Removed #viewprovider")
        stateSubject.onNext(ViewState.REMOVED)
        // Completing here ends the stream for every subscriber, so nothing is emitted after
        // REMOVED.
        stateSubject.onComplete()
        analyticsManager.recordViewStateChange(viewName, ViewState.REMOVED)
    }
}
