/*
 * Drives the checkout payment screen: state, view-model mapping and locale handling go to
 * BaseStateVMInteractorV2, while this class records analytics for Vendor.Checkout and reports
 * results to CheckoutPaymentListener. Screen events arrive through the public on methods, and
 * back-button taps arrive from the presenter once the interactor becomes active.
 */
package `in`.porter.kmputils.payments.vendors.checkout

import analytics6.AnalyticsRecorder
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.payments.utils.Vendor
import checkout.CheckoutPaymentParams
import checkout2.CheckoutPaymentMapper
import checkout2.CheckoutPaymentRenderer
import checkout2.CheckoutPaymentVM
import checkoutstate.CheckoutPaymentReducer
import checkoutstate.CheckoutPaymentState
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class CheckoutPaymentInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: CheckoutPaymentReducer,
    vmMapper: CheckoutPaymentMapper,
    localeStream: Flow<Locale>,
    private val presenter: CheckoutPaymentRenderer,
    private val params: CheckoutPaymentParams,
    private val listener: CheckoutPaymentListener,
    private val analytics: AnalyticsRecorder
) : BaseStateVMInteractorV2<CheckoutPaymentParams, CheckoutPaymentState, CheckoutPaymentVM>(
    dispatchers, exceptionHandler, reducer, vmMapper, localeStream, presenter, params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Back-tap collection starts only after activation, in a coroutine launched on the
        // interactor, and every tap counts as a cancellation.
        launch {
            BackButtonHandler().invoke()
        }
    }

    fun onSubmit() {
        analytics.recordVendorPayButtonClicked(Vendor.Checkout, params.amount.toString())
    }

    fun onReady() {
        analytics.recordVendorScreenVisibility(Vendor.Checkout)
    }

    fun onPaymentSuccess(paymentId: String) {
        analytics.recordVendorResultSuccess(Vendor.Checkout)
        listener.onPaymentSuccess(paymentId)
    }

    fun onPaymentFailure(error: String) {
        analytics.recordVendorResultFailure(Vendor.Checkout, error)
        listener.onPaymentFailure(error)
    }

    /**
     * Only recorded; the listener is not told, so the payment flow is not ended here.
     */
    fun onRecoverableError(error: String) {
        analytics.recordVendorRecoverableError(Vendor.Checkout, error)
    }

    fun handleBackPress() {
        analytics.recordVendorResultCancelled(Vendor.Checkout)
        listener.onPaymentCancelled()
    }

    /**
     * Wraps the back-tap collection so didBecomeActive can start it with one call; each emission
     * of didBackButtonTapped runs handleBackPress, which reports a cancellation to the listener
     * every time it fires.
     */
    private inner class BackButtonHandler {

        suspend operator fun invoke() {
            collectSafeBackground(
                flow = presenter.didBackButtonTapped(),
                block = { handleBackPress() }
            )
        }
    }
}
