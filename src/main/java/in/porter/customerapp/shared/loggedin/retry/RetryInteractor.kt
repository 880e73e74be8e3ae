/*
 * Drives an error screen's retry flow. Once active, it runs three collectors: one writes
 * place-and-enabled updates from params.retryStream into the RetryStore, one forwards throttled
 * retry taps and one forwards dismiss taps to the RetryListener. The store is the shared state,
 * and the retry handler reads currState.porterPlace from it. params.usePorterPlaceForRetry decides
 * which place a retry carries.
 */
package `in`.porter.customerapp.shared.loggedin.retry

import app.appupdate.ThrottleMechanismProvider
import app.customer.Place2
import app.errorscreen.ErrorScreenEvents
import app.errorscreen.RetryMapper
import app.errorscreen.RetryVM
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.retry.RetryListener
import app.retry.RetryParams
import app.state9.exponentialThrottle
import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import retry.RetryState
import retry.RetryStore
import landania.ViewModelDispatchers

class RetryInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: RetryStore,
    private val presenter: ErrorScreenEvents,
    private val params: RetryParams,
    vmMapper: RetryMapper,
    private val listener: RetryListener,
    private val getExponentialThrottleConfig: ThrottleMechanismProvider
) : BaseStateVMInteractor<RetryParams, RetryState, RetryVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler is launched separately, so the three collectors run side by side and none
        // waits on another's stream.
        launch { InitStreamHandler()() }
        launch { RetryTapHandler()() }
        launch { DismissTapHandler()() }
    }

    private inner class InitStreamHandler {
        /**
         * Destructures each emission into the place and the flag and writes both to the store in
         * one update.
         */
        suspend operator fun invoke() = collectSafeForeground(params.retryStream) { (porterPlace, retryEnabled) ->
            reducer.updateEnableRetryAndPorterPlace(
                enable = retryEnabled,
                porterPlace = porterPlace
            )
        }
    }

    private inner class RetryTapHandler {
        /**
         * Retry taps pass through exponentialThrottle, configured from the provider, before they
         * reach the listener.
         */
        suspend operator fun invoke() = collectSafeForeground(
            presenter.didTapRetry().exponentialThrottle { getExponentialThrottleConfig() }
        ) {
            if (!params.usePorterPlaceForRetry) {
                listener.onRetryTap(getPreviousPlace())
            } else {
                // Needs a place already stored by the stream collector; if there is none, error()
                // throws IllegalStateException.
                val porterPlace = currState.porterPlace ?: error("Porter place is null")
                listener.onRetryTap(porterPlace)
                // Clears the place and disables retry after forwarding, so the next retry in this
                // mode needs a fresh stream emission.
                reducer.updateEnableRetryAndPorterPlace(enable = false, porterPlace = null)
            }
        }

        /**
         * Builds a fixed PreviousPlace at (0.0, 0.0) with no locality or pin code and the
         * companion's contact.
         */
        private fun getPreviousPlace(): Place2.PreviousPlace =
            Place2.PreviousPlace(
                location = PorterLocation(0.0, 0.0),
                locality = null,
                subLocality = null,
                doorStepAddress = null,
                pinCode = null,
                uuid = "dummy order uuid",
                porterAddress = PorterAddress(primaryText = "Dummy Primary Order", secondaryText = "Dummy Secondary Order"),
                contact = dummyContact
            )
    }

    private inner class DismissTapHandler {
        suspend operator fun invoke() = collectSafeForeground(presenter.didTapDismiss()) {
            listener.onDismissTap()
        }
    }

    companion object {
        // Placeholder contact for the retry place used when no porter place is available
        private val dummyContact = PorterContact(name = "Dummy contact", mobile = "9988776655")
    }
}
