/*
 * Turns vendor WebView callbacks into MirirexPaymentOutcome values: each callback logs, records
 * the matching Vendor.Mirirex analytics result, and only then hands the outcome to
 * onPaymentComplete, so the analytics event is already recorded when the callback runs.
 */
package `in`.porter.kmputils.payments.mirirex.usecases

import analytics6.AnalyticsRecorder
import app.logger2.LoggerOwner
import `in`.porter.kmputils.payments.utils.Vendor
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewListener
import paparaentities.MirirexPaymentOutcome

/**
 * Wraps the listeners onPaymentComplete callback with analytics events
 */
class MirirexWebViewListenerWrapper(
    private val onPaymentComplete: (MirirexPaymentOutcome) -> Unit,
    private val analytics: AnalyticsRecorder,
) : MirirexWebViewListener {

    companion object : LoggerOwner

    override fun onPaymentSuccess(paymentId: String) {
        logger.debug(message = { "Payment success, cardPaymentId: $paymentId" }, tag = "MirirexWebViewListenerWrapper")
        analytics.recordVendorResultSuccess(Vendor.Mirirex)
        onPaymentComplete(
            MirirexPaymentOutcome.Success(paymentId)
        )
    }

    override fun onPaymentFailure(paymentId: String) {
        logger.debug(message = { "Payment failed, paymentId: $paymentId" }, tag = "MirirexWebViewListenerWrapper")
        // The payment id serves as the failure detail sent to analytics, and the failure outcome
        // carries that same id.
        analytics.recordVendorResultFailure(Vendor.Mirirex, paymentId)
        onPaymentComplete(
            MirirexPaymentOutcome.Failure(paymentId)
        )
    }

    override fun onPaymentCancelled() {
        logger.debug(message = { "Payment cancelled" }, tag = "MirirexWebViewListenerWrapper")
        analytics.recordVendorResultCancelled(Vendor.Mirirex)
        // Cancellation has no id, so the single Cancelled outcome is forwarded.
        onPaymentComplete(MirirexPaymentOutcome.Cancelled)
    }
}
