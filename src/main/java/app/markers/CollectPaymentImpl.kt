/*
 * Runs one checkout payment. It shows a loader, has the checkout service create the payment,
 * builds a vendor-specific request from the response and passes it to the payment SDK. It then
 * asks the status flow for the final state. Exceptions are turned into a PaymentFailure, and the
 * finally block clears both loaders on every path.
 */
package app.markers

import kotlinx.serialization.json.Json
import app.logger2.LoggerOwner
import app.marker3.CheckoutMarkerA
import app.ui.controls.UiController
import app.ui.res.CrashExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import `in`.porter.kmputils.payments.entities.PaymentHolderBase
import payment4.PaymentState2
import payment4.PaymentState2.PaymentFailure
import payment4.SerializedPayload
import payment4.getRequestForVendor
import `in`.porter.kmputils.payments.utils.Vendor

class CollectPaymentImpl(
    private val paymentService: CheckoutMarkerA,
    private val launchPaymentSDK: SuspendAction,
    private val uiUtility: UiController,
    private val json: Json,
    private val getPaymentStatus: FlowMarker,
    coroutineContext: CoroutineContext,
) : EventMarker, CoroutineScope by CoroutineScope(coroutineContext) {

    override suspend operator fun <T> invoke(request: SerializedPayload<T>): PaymentState2 {
        try {
            uiUtility.showLoader()
            logger.info(tag = "CollectPaymentImpl", message = { "request for collect payment : $request" })
            val response = paymentService.createPayment(request)
            logger.debug(tag = "CollectPaymentImpl", message = { "response from checkout service : $response" })
            // The vendor in the order data chooses how the response and json are turned into the
            // SDK request.
            val paymentRequest: PaymentHolderBase = response.orderData.vendor.getRequestForVendor(response, json)
            val collectedStatus = launchPaymentSDK(paymentRequest)
            logger.debug(tag = "CollectPaymentImpl", message = { "collect payment result from SDK : $collectedStatus" })
            // The first loader is closed before the status wait so that the Tap branch can swap in
            // the full-screen one.
            uiUtility.dismissLoader()
            // Tap payments show a blocking full-screen loader while the status is fetched
            if (response.orderData.vendor == Vendor.Tap) {
                uiUtility.showFullScreenLoader(
                    60000L,
                    "We are processing your payment",
                    "Please don’t press the back button or \n refresh this page"
                )
            } else {
                uiUtility.showLoader()
            }
            return getPaymentStatus(response, collectedStatus)
        } catch (e: Exception) {
            CrashExceptionHandler(e)
            logger.error(tag = "CollectPaymentImpl", throwable = e, message = { "collect payment failed" })
            // Failures come back as a result state instead of a thrown exception, so callers check
            // the returned PaymentState2.
            return PaymentFailure(e)
        } finally {
            // Both dismiss calls run even when only one loader was shown, so no loader stays up
            // after success or failure.
            uiUtility.dismissLoader()
            uiUtility.dismissFullScreenLoader()
        }
    }

    companion object : LoggerOwner
}
