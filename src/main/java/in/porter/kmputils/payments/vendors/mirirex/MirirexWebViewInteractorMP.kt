/*
 * Runs a vendor payment web view: when it becomes active it asks the presenter to load the payment
 * payload taken from the params and starts watching two presenter streams. Completion events
 * carrying a payment id become success or failure calls on the optional listener, chosen by
 * status. Page-load events dismiss the loading indicator and record a vendor screen visibility
 * event. The helpers share the presenter, params, listener, UI controller and analytics recorder
 * passed to the constructor.
 */
package `in`.porter.kmputils.payments.vendors.mirirex

import app.flux.InteractorCoroutineExceptionHandler
import app.logger2.LoggerOwner
import paparaparams.MapParams
import paparastate.MapState
import paparastate.MirirexWebViewReducer
import app.payments.mirirex.MirirexPaymentContract
import app.payments.mirirex.MirirexStabilityMarker
import app.payments.mirirex.MirirexStabilityMapper
import app.ui.controls.UiController
import analytics6.AnalyticsRecorder
import `in`.porter.kmputils.payments.utils.Vendor
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class MirirexWebViewInteractorMP(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: MirirexWebViewReducer,
    vmMapper: MirirexStabilityMapper,
    localeStream: Flow<Locale>,
    private val presenter: MirirexPaymentContract,
    private val params: MapParams,
    private val listener: MirirexWebViewListener?,
    private val uiUtility: UiController,
    private val analytics: AnalyticsRecorder,
) : BaseStateVMInteractorV2<MapParams, MapState, MirirexStabilityMarker>(
    dispatchers = dispatchers,
    exceptionHandler3 = exceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params,
) {

    companion object : LoggerOwner

    /**
     * Calls the base activation first, then starts the load and both collectors in separate
     * coroutines, so neither suspending collection blocks the other or the load request.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { PaymentLoader().invoke() }
        launch { CompletionCollector().invoke() }
        launch { LoadStartedCollector().invoke() }
    }

    // region helpers
    inner class PaymentLoader {
        operator fun invoke() {
            presenter.load(params.mirirexPaymentPayload)
        }
    }

    inner class CompletionCollector {
        suspend operator fun invoke() {
            presenter.onCompletion().collect {
                // Only completions with a payment id reach the listener; a null id is just logged,
                // so the listener hears nothing for that event.
                if (it.paymentId != null) {
                    logger.debug(
                        message = { "CompletionCollector -> $it" },
                        tag = "MirirexWebViewInteractorMP",
                    )
                    handleCompletion(it.paymentId, it.status)
                } else {
                    logger.debug(
                        message = { "CompletionCollector -> Done with payment id is null" },
                        tag = "MirirexWebViewInteractorMP",
                    )
                }
            }
        }

        // Statuses "0" and "1" count as success; any other status is a failure.
        private fun handleCompletion(paymentId: String?, paymentStatus: String?) {
            if (paymentStatus == "0" || paymentStatus == "1") {
                // The listener is nullable, so with no listener attached both outcomes are
                // silently dropped; for example, status "2" or a null status falls through to
                // onPaymentFailure.
                paymentId?.let { listener?.onPaymentSuccess(it) }
            } else {
                paymentId?.let { listener?.onPaymentFailure(it) }
            }
        }
    }

    inner class LoadStartedCollector {
        suspend operator fun invoke() {
            presenter.onPageLoadStarted().collect(LoadingStateCollector())
        }

        private inner class LoadingStateCollector : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Only true emissions act, and each one repeats both steps; false values are
                // ignored.
                if (value) {
                    uiUtility.dismissLoader()
                    analytics.recordVendorScreenVisibility(Vendor.Mirirex)
                }
            }
        }
    }
}
