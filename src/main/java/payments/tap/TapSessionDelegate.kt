/*
 * Turns Tap payment SDK session callbacks into a single stream of payment results. Each terminal
 * callback logs, usually records an analytics event, then launches a coroutine in the supplied
 * context that emits a success, failure or cancellation result into a shared flow. Callers read
 * that flow through resultStream and should start collecting before the session begins, because
 * results emitted with no active collector are not kept.
 */
package payments.tap

import analytics6.AnalyticsRecorder
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import `in`.porter.kmputils.payments.vendors.tap.entities.TapPaymentResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.logger2.LoggerOwner
import `in`.porter.kmputils.payments.utils.Vendor

/**
 * Serves as the session delegate and as the coroutine scope that its own launch calls run in, so
 * cancelling the supplied context also stops emissions that have not finished.
 */
@Suppress("FunctionName", "Detekt.LongParameterList", "Detekt.TooManyFunctions")
internal class TapSessionDelegate(
    override val coroutineContext: CoroutineContext,
    private val analytics: AnalyticsRecorder
) : TapLoggingSessionDelegate(), CoroutineScope {
    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the value,
     * and a value emitted while nobody is subscribed is dropped.
     */
    private val resultFlow: MutableSharedFlow<TapPaymentResult> = MutableSharedFlow()
    /**
     * Exposes only the read side, so outside code can collect results but cannot emit them.
     */
    val resultStream: Flow<TapPaymentResult>
        get() = resultFlow

    override fun authorizationFailed(authorize: Authorize?) {
        logger.info(message = { "authorizationFailed" }, tag = "TapSessionDelegate")
        // When authorize is null, the string template puts the text "null" into the analytics
        // message and into the failure reason below.
        analytics.recordVendorResultFailure(Vendor.Tap, "authorization failure id: ${authorize?.id}")
        // Emitting inside launch lets the callback return at once, even though emit may suspend
        // until a collector receives the result.
        launch {
            resultFlow.emit(
                TapPaymentResult.TapPaymentFailure(chargeId = null, reason = "Authorization Failed, authorize:${authorize?.id}")
            )
        }
    }

    /**
     * Unlike the other failure callbacks, the error text is neither logged nor recorded, and only
     * a generic reason is emitted.
     */
    override fun backendUnknownError(error: String?) {
        logger.info(message = { "backendUnknownError" }, tag = "TapSessionDelegate")
        launch {
            resultFlow.emit(TapPaymentResult.TapPaymentFailure(chargeId = null, reason = "Unknown error"))
            logger.info(message = { "backendUnknownError result emitted" }, tag = "TapSessionDelegate")
        }
    }

    /**
     * This callback and the next two emit a failure but record no analytics event.
     */
    override fun invalidCardDetails() {
        logger.info(message = { "invalidCardDetails" }, tag = "TapSessionDelegate")
        launch {
            resultFlow.emit(TapPaymentResult.TapPaymentFailure(chargeId = null, reason = "Failed due to invalid card details"))
        }
    }

    override fun invalidCustomerID() {
        logger.info(message = { "invalidCustomerID" }, tag = "TapSessionDelegate")
        launch {
            resultFlow.emit(TapPaymentResult.TapPaymentFailure(chargeId = null, reason = "Invalid Customer Id"))
        }
    }

    override fun invalidTransactionMode() {
        logger.info(message = { "invalidTransactionMode" }, tag = "TapSessionDelegate")
        launch {
            resultFlow.emit(TapPaymentResult.TapPaymentFailure(chargeId = null, reason = "Invalid Transaction mode"))
        }
    }

    override fun paymentFailed(charge: Charge?) {
        logger.info(message = { "paymentFailed" }, tag = "TapSessionDelegate")
        analytics.recordVendorResultFailure(Vendor.Tap, "sdk payment failure")
        launch {
            resultFlow.emit(
                TapPaymentResult.TapPaymentFailure(
                    chargeId = charge?.id,
                    reason = "Unknown error, Charge: ${charge?.id}"
                )
            )
        }
    }

    override fun paymentSucceed(charge: Charge) {
        logger.debug(message = { "paymentSucceed" }, tag = "TapSessionDelegate")
        analytics.recordVendorResultSuccess(Vendor.Tap)
        launch { resultFlow.emit(TapPaymentResult.TapPaymentSuccess(charge.id)) }
    }

    /**
     * The SDK error message goes to the log and to analytics, while the emitted reason stays
     * generic.
     */
    override fun sdkError(error: GoSellError?) {
        logger.info(message = { "sdkError: ${error?.errorMessage}" }, tag = "TapSessionDelegate")
        analytics.recordVendorResultFailure(Vendor.Tap, "sdk error : ${error?.errorMessage}")
        launch { resultFlow.emit(TapPaymentResult.TapPaymentFailure(chargeId = null, reason = "sdk error")) }
    }

    override fun sessionCancelled() {
        logger.info(message = { "sessionCancelled" }, tag = "TapSessionDelegate")
        analytics.recordVendorResultCancelled(Vendor.Tap)
        // Cancellation is emitted as its own result type, so collectors can tell it apart from a
        // failure.
        launch { resultFlow.emit(TapPaymentResult.TapPaymentCancelled("")) }
    }

    override fun sessionFailedToStart() {
        logger.info(message = { "sessionFailedToStart" }, tag = "TapSessionDelegate")
        analytics.recordVendorResultFailure(Vendor.Tap, "session failed to start")
        launch { resultFlow.emit(TapPaymentResult.TapPaymentFailure(chargeId = null, reason = "Session Failed To Start")) }
    }

    /**
     * This is the only callback that emits no result, so it does not complete the stream for a
     * collector.
     */
    override fun sessionHasStarted() {
        logger.info(message = { "sessionHasStarted" }, tag = "TapSessionDelegate")
        analytics.recordVendorScreenVisibility(Vendor.Tap)
    }

    companion object : LoggerOwner
}
