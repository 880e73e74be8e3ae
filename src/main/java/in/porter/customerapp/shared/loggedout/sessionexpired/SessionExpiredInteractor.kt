/*
 * Runs the session-expired screen. On activation it logs an open event and starts collecting "try
 * again" taps from the presenter; on deactivation it logs a close event. Taps pass through an
 * exponential throttle built from the config provider, and each tap that gets through is logged
 * and forwarded to the retry listener. View state comes from the base interactor through the
 * reducer, mapper and locale values passed up in the constructor.
 */
package `in`.porter.customerapp.shared.loggedout.sessionexpired

import app.auth2.RetryListener
import app.auth2.SessionExpiredParams
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import app.retry2.RetryListener as SessionExpiredPresenter
import app.retry2.SessionExpiredVM
import app.retry2.SessionExpiredVMMapper
import sessionexpired.SessionExpiredTracker
import app.state9.exponentialThrottle
import landania.ViewModelDispatchers
import app.appupdate.ThrottleMechanismProvider as GetExponentialThrottleConfig
import app.ui4.ComposeStabilityHolder
import app.ui4.ViewStateStore

class SessionExpiredInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    reducer: ViewStateStore,
    vmMapper: SessionExpiredVMMapper,
    private val presenter: SessionExpiredPresenter,
    params: SessionExpiredParams,
    private val listener: RetryListener,
    private val analytics: SessionExpiredTracker,
    private val getExponentialThrottleConfig: GetExponentialThrottleConfig,
) : BaseStateVMInteractor<SessionExpiredParams, ComposeStabilityHolder, SessionExpiredVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.logSessionExpiredOpened() }
        // Collecting taps is long-lived, so it runs in its own coroutine rather than blocking
        // activation after the open event.
        launch { TryAgainTapHandler().invoke() }
    }

    override fun willResignActive() {
        launch { analytics.logSessionExpiredClosed() }
        super.willResignActive()
    }

    // Throttles "try again" taps, logs each one and asks the listener to retry.
    inner class TryAgainTapHandler {
        suspend fun invoke() = collectSafeForeground(
            presenter
                .didTapTryAgain()
                .exponentialThrottle { getExponentialThrottleConfig() }
        ) {
            // Logging is launched separately, so the retry request does not wait on the analytics
            // call.
            launch { analytics.logTryAgainClickedEvent() }
            listener.onRetryRequest()
        }
    }
}
