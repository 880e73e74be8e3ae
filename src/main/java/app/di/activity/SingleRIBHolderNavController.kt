package app.di.activity

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.coroutines.mainDispatcher
import rib.BaseView
import app.ribs.ext.baseInteractor

/**
 * This is a wrapper for adding and removing a single [BaseView] to/from a [ViewGroup].
 */
open class SingleRIBHolderNavController constructor(
    private val viewGroup: ViewGroup,
    @Suppress("UNUSED_PARAMETER") didBecomeActiveNow: Boolean,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Null when nothing is attached; detachAttachedRouter then returns early.
     */
    private var attachedRouter: BaseView<*, *, *>? = null

    private var pendingAttach: Job? = null

    /**
     * Adds a [BaseView] obtained from the supplied [routerSupplier] to the host [ViewGroup] and calls
     * the router's [BaseInteractor.didBecomeActive] method.
     *
     * Calling this method _automatically_ detaches any previously attached [BaseView].
     */
    fun attach(routerSupplier: () -> BaseView<*, *, *>) {
        detachAttachedRouter()

        // The supplier, addView and didBecomeActive all run on mainDispatcher. attachedRouter is
        // set only after didBecomeActive has been called.
        pendingAttach = coroutineScope.launch(mainDispatcher) {
            val router = routerSupplier()
            viewGroup.addView(router.view)
            maybeCallDidBecomeActive(router)

            attachedRouter = router
        }
    }

    private fun maybeCallDidBecomeActive(router: BaseView<*, *, *>) {
        router.baseInteractor.didBecomeActive(null)
    }

    /**
     * detaches the currently attached router, calling its [BaseInteractor.willResignActive] method.
     */
    open fun detachAttachedRouter() {
        pendingAttach?.cancel()
        val router = attachedRouter ?: return

        // Only the view removal is posted to mainDispatcher. willResignActive and clearing
        // attachedRouter happen at once on the calling thread.
        coroutineScope.launch(mainDispatcher) {
            viewGroup.removeView(router.view)
        }
        router.baseInteractor.willResignActive()

        // Cleared immediately, so a second call does nothing.
        attachedRouter = null
    }
}
