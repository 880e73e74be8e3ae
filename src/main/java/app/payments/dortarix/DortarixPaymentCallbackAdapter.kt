/*
 * Turns the payment SDK's JSON events, received through the HyperPaymentsCallbackAdapter base,
 * into analytics, debug logs and calls on a swappable DortaRixPaymentCallback. onEvent dispatches
 * on the "event" string. A "process_result" event is split on its "error" flag into a failure or
 * success handler, and each maps the payload status to a DortaRixPaymentResult. An
 * "initiate_result" event emits true into the flow exposed as initPaymentEventStream. A callback
 * must be set with setMutablePaymentCallback before results arrive, or they are recorded and
 * logged but never delivered.
 */
package app.payments.dortarix

import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.recordException
import analytics6.AnalyticsRecorder
import app.logger2.LoggerOwner
import `in`.porter.kmputils.payments.utils.Vendor
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.porter.kmputils.payments.vendors.dortarix.DortaRixPaymentCallback
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

@ObsoleteCoroutinesApi
class DortarixPaymentCallbackAdapter(
    coroutineContext: CoroutineContext,
    private val analytics: AnalyticsRecorder
) : HyperPaymentsCallbackAdapter(),
    CoroutineScope {
    /**
     * The adapter is itself a CoroutineScope: its coroutineContext delegates to this scope, which
     * is built from the context passed in.
     */
    private val scope = CoroutineScope(coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    /**
     * Each read wraps the same underlying flow in a new read-only view, so collectors cannot emit
     * into it.
     */
    val initPaymentEventStream: Flow<Boolean>
        get() = this.initPaymentEvents.asSharedFlow()
    private val initPaymentEvents: MutableSharedFlow<Boolean> = newMutableReplaySharedFlow<Boolean>()


    /**
     * Held as nullable so it can be cleared; every delivery uses a safe call and silently drops
     * results while this is null.
     */
    private var paymentCallback: DortaRixPaymentCallback? = null

    /**
     * Replaces any earlier listener, so later results go only to the most recent callback, and
     * passing null stops delivery.
     */
    fun setMutablePaymentCallback(callback: DortaRixPaymentCallback?) {
        paymentCallback = callback
    }

    private fun notifyPaymentResult(result: DortaRixPaymentResult) {
        paymentCallback?.onPaymentResult(result)
    }

    /**
     * Only three labels reach analytics, and only when payload.value is a JSON object. For
     * example, label "button_clicked" with a value object records a click event with that object's
     * JSON text, while label "page_load" is just logged.
     */
    private fun handleLogStream(jsonObject: JSONObject) {
        val payload = jsonObject.optJSONObject("payload")
        val label = payload?.optString("label")
        // The label is null only when "payload" is absent, because optString yields an empty
        // string for a missing key.
        if (label != null && (label == "button_clicked" || label == "checkbox_clicked" || label == "current_screen")) {
            val event = jsonObject.optString("event")
            val value = payload?.optJSONObject("value")
            if (value != null) {
                analytics.recordClickEvent(label, value.toString())
            }
            logger.debug { "Log message event = $event, label = $label, value = $value" }

        } else {
            logger.debug { "Log message label = $label" }
        }
    }

    /**
     * Analytics records the failure for every reason, even ones the when below does not match;
     * such unmatched reasons notify the callback of nothing.
     */
    private fun handleVendorFailure(reason: String) {
        analytics.recordVendorResultFailure(Vendor.Dortarix, reason)
        logger.debug { "Payment vendor failure. reason = $reason" }

        // For example, "timeout" becomes DortaRixPaymentFailure("timeout"), "backpressed" becomes
        // Cancelled and "pending_vbv" becomes Unknown.
        when (reason) {
            "authorization_failed", "timeout", "authentication_failed", "api_failure", -> {
                notifyPaymentResult(DortaRixPaymentResult.DortaRixPaymentFailure(reason))
            }
            "backpressed", "user_aborted" -> {
                notifyPaymentResult(DortaRixPaymentResult.DortaRixPaymentCancelled)
            }
            "authorizing", "pending_vbv" -> {
                notifyPaymentResult(DortaRixPaymentResult.DortaRixPaymentUnknown)
            }
        }
    }

    private fun handleProcessResult(jsonObject: JSONObject) {
        try {
            logger.debug { "processResult, error:" + jsonObject.optBoolean("error") + "payload: " + jsonObject.optJSONObject("payload") }

            // optBoolean defaults to false, so an event with no "error" key takes the success
            // path.
            val isError = jsonObject.optBoolean("error")
            val payload =
                jsonObject.optJSONObject("payload") ?: throw NullPointerException("Payload is null")
            val status = payload.optString("status")
            if (isError) {
                handleVendorFailure(status)
            } else {
                handleVendorSuccess(status)
            }
        } catch (exception: Exception) {
            logger.error(exception) { "Exception occurred in processResult = " + exception.message }
            recordException(exception)
            // Falls back to "Unknown error" when the exception carries no message.
            notifyPaymentResult(DortaRixPaymentResult.DortaRixPaymentFailure(exception.message ?: "Unknown error"))
        }
    }

    /**
     * Success is recorded in analytics before the status is checked. Only "charged" yields a
     * payment result, "cod_initiated" asks the callback for cash on delivery, and any other status
     * notifies nothing.
     */
    private fun handleVendorSuccess(status: String) {
        analytics.recordVendorResultSuccess(Vendor.Dortarix)
        logger.debug { "Payment vendor success. status = $status" }

        when (status) {
            "charged" -> {
                notifyPaymentResult(DortaRixPaymentResult.DortaRixPaymentSuccess)
            }
            "cod_initiated" -> {
                paymentCallback?.onCODRequested()
            }
        }
    }

    override fun onEvent(jsonObject: JSONObject, responseHandler: DortarixResponseHandler) {
        logger.debug { "onEvent = $jsonObject" }
        try {
            // getString throws JSONException when "event" is missing, and the catch turns that
            // into a failure result. Unknown event names fall through and are ignored.
            when (jsonObject.getString("event") ?: "") {
                "log_stream" -> handleLogStream(jsonObject)
                "hide_loader" -> paymentCallback?.hideLoader()
                "process_result" -> handleProcessResult(jsonObject)
                "initiate_result" -> initPaymentEvents.tryEmit(true)
            }
        } catch (exception: Exception) {
            logger.error(exception) { "Exception occurred in onEvent = " + jsonObject + exception.toString() }
            recordException(exception)
            notifyPaymentResult(DortaRixPaymentResult.DortaRixPaymentFailure(exception.toString()))
        }
    }

    /**
     * The companion supplies the logger used throughout the class.
     */
    companion object : LoggerOwner
}
