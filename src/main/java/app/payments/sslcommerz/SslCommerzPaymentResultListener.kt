/*
 * Bridges SSLCommerz SDK callbacks into a coroutine flow. Each of the success, failure and close
 * callbacks logs the event, records an analytics event and launches a coroutine on the supplied
 * context that emits a matching result. Callers such as SslCommerzLauncher collect resultStream to
 * await the outcome.
 */
package app.payments.sslcommerz

import analytics6.AnalyticsRecorder
import app.logger2.LoggerOwner
import app.payment.sslcommerz.SslCommerzResult
import `in`.porter.kmputils.payments.utils.Vendor
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SslCommerzPaymentResultListener(
    private val analytics: AnalyticsRecorder,
    override val coroutineContext: CoroutineContext
) : SSLCTransactionResponseListener, CoroutineScope {

    /**
     * With no replay and no extra buffer, emit suspends until every current subscriber has taken
     * the value, and a value emitted while nobody is collecting is dropped.
     */
    private val resultFlow = MutableSharedFlow<SslCommerzResult>()
    /**
     * The stream is exposed read-only, so only the SDK callbacks in this class can emit.
     */
    val resultStream: Flow<SslCommerzResult>
        get() = resultFlow

    override fun transactionSuccess(transactionInfo: SSLCTransactionInfoModel?) {
        logger.debug(message = { "transaction success $transactionInfo" }, tag = "SSLCommerzPaymentResultListener")
        analytics.recordVendorResultSuccess(Vendor.Sslcommerz)
        // Emitting in a launched coroutine lets the non-suspending callback return at once. Both
        // fields are null if the SDK passes no transaction info.
        launch {
            resultFlow.emit(
                SslCommerzResult.Success(
                    tranId = transactionInfo?.bankTranId,
                    sessionKey = transactionInfo?.sessionkey
                )
            )
        }
    }

    override fun transactionFail(errorMessage: String?) {
        logger.debug(message = { "transaction fail $errorMessage" }, tag = "SSLCommerzPaymentResultListener")
        // Analytics receives an empty message when the SDK gives none.
        analytics.recordVendorResultFailure(Vendor.Sslcommerz, errorMessage ?: "")
        launch {
            resultFlow.emit(
                SslCommerzResult.Failure(
                    null,
                    msg = errorMessage
                )
            )
        }
    }

    override fun closed(message: String?) {
        logger.debug(message = { "closed $message" }, tag = "SSLCommerzPaymentResultListener")
        analytics.recordVendorResultCancelled(Vendor.Sslcommerz)
        launch {
            resultFlow.emit(
                SslCommerzResult.Cancelled(
                    null,
                    msg = message
                )
            )
        }
    }

    companion object : LoggerOwner
}
