/*
 * Shows an alert for a retryable error. When the interactor becomes active it starts two
 * coroutines. One applies the dismissible flag on the main thread, records a load event and asks
 * the router to attach the error view with a retry listener. The other collects dismiss events
 * from the presenter. Back presses, dismiss events and dismiss taps all end in listener.onBackTap,
 * while a retry tap is logged and passed to listener.onRetry.
 */
package `in`.porter.customerapp.shared.loggedin.lorderex

import alert.Dismissible
import alert.LordeRexAnalytics
import alert.LordeRexHandler
import alert.LordeRexParams
import app.customer.Place2 as PorterPlace
import app.coroutines.mainDispatcher
import app.flux.InteractorCoroutineExceptionHandler
import app.retry.RetryListener
import app.retry.RetryParams
import alert.listener.RetryAlertListener
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LordeRexInteractor(
    dispatchers: CoroutineDispatcher,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: LordeRexParams,
    private val presenter: Dismissible,
    private val listener: RetryAlertListener,
    private val analytics: LordeRexAnalytics
) : BaseInteractor2(
    dispatchers,
    coroutineExceptionHandler
) {
    /**
     * Must be assigned before didBecomeActive, since InitHandler reads it and an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var router: LordeRexHandler

    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground { InitHandler().invoke() }
        // Each dismiss emission logs the dismissal first and then reports a back tap.
        launch { DismissHandler().invoke() }
    }

    fun onBackPressed() {
        launch { listener.onBackTap() }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            presenter.didDismiss().collectSafeForeground {
                analytics.dismissLordeRex()
                listener.onBackTap()
            }
        }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            // The presenter must be updated on the main thread
            withContext(mainDispatcher) {
                presenter.updateIsDismissible(params.isDismissible)
            }

            analytics.trackLordeRexLoaded()
            // The error stream and both flags are passed on from params unchanged, and the stream
            // is not read here.
            val retryParams = RetryParams(
                retryStream = params.errorStream,
                showDismissButton = params.shouldShowDismissButton,
                usePorterPlaceForRetry = params.usePorterPlaceForRetry
            )
            router.attachLordeRexError(retryParams, LordeRexListenerImpl())
        }

        inner class LordeRexListenerImpl : RetryListener {
            // Dismissing the alert is handled like a back tap
            override fun onDismissTap() {
                launch { listener.onBackTap() }
            }

            override fun onRetryTap(porterPlace: PorterPlace) {
                // The tap is logged before it is forwarded, so it is recorded even if onRetry
                // throws.
                analytics.logRetryBtnTap()
                listener.onRetry(porterPlace)
            }
        }
    }
}
