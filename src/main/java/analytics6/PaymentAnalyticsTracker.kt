/*
 * Reports payment-flow analytics through two channels: a generic event named by
 * PAYMENT_ANALYTICS_EVENT_NAME, sent via Analytics.recordEvent with ANALYTICS_SOURCE, and for some
 * steps a typed ImpressionEvent or UserActionEvent carrying a PaymentEvent, passed to the
 * inherited recordEvent. setValues stores the order id and use case in mutable fields that most
 * recording methods read, so it should be called first. Until it is, the order id goes out as an
 * empty string and the order type as "null". Only the Checkout and Tap vendors get the extra typed
 * result events.
 */
package analytics6

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics18.AnalyticEvent
import app.analytics18.Analytics
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import `in`.porter.kmputils.payments.utils.Vendor

class PaymentAnalyticsTracker(
    private val analytics: Analytics,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder),
    AnalyticsRecorder {

    /**
     * Stays null until setValues runs; paymentUseCase.toString() on null yields the string "null"
     * rather than throwing.
     */
    private var paymentUseCase: PaymentUseCase? = null
    /**
     * Read through orEmpty(), so a null id is reported as "".
     */
    private var paymentOrderId: String? = null

    /**
     * Overwrites both fields on every call with no reset, so the last order set is attached to all
     * later events.
     */
    override fun setValues(
        paymentOrderId: String,
        paymentUseCase: PaymentUseCase
    ) {
        this.paymentOrderId = paymentOrderId
        this.paymentUseCase = paymentUseCase
    }

    /**
     * Sends the generic vendor_screen_shown event, then a ViewShownEvent whose properties hold
     * only the vendor tag, without order fields.
     */
    override fun recordVendorScreenVisibility(vendor: Vendor) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    STATE to VENDOR_SCREEN_SHOWN,
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString()
                )
            ),
            ANALYTICS_SOURCE
        )
        val vendorScreenContent = mapOf(TAG to vendor.toString())

        ImpressionEvent.ViewShownEvent(
            vendorScreenContent,
            PaymentEvent.PaymentVendorScreenViewed
        ).also(::recordEvent)
    }

    /**
     * Reports the same vendor_screen_shown state as a screen view and puts eventData under the
     * "source" key.
     */
    override fun recordClickEvent(labelName: String, eventData: String) {
        // TAG is always built from Dortarix plus the label, whatever vendor is active.
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to "${Vendor.Dortarix} $labelName",
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to VENDOR_SCREEN_SHOWN,
                    "source" to eventData
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * Same keys as recordClickEvent, but the tag is the given vendor instead of a fixed vendor
     * plus label.
     */
    override fun recordVendorEvent(vendor: Vendor, eventData: String) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to VENDOR_SCREEN_SHOWN,
                    "source" to eventData
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * State payment_result with is_success "fail" and the reason; the typed follow-up uses
     * PaymentAPIResultReceived, so recordCheckoutOrTapEvent, which sends PaymentSdkResultReceived,
     * is not reused here.
     */
    override fun recordPaymentResultFailure(vendor: Vendor, reason: String) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to PAYMENT_RESULT,
                    IS_SUCCESS to FAIL,
                    FAILURE_REASON to reason
                )
            ),
            ANALYTICS_SOURCE
        )
        val map = mapOf("payment_status" to "fail", TAG to vendor.toString())
        // Any other vendor gets only the generic event above.
        if (vendor in setOf(Vendor.Checkout, Vendor.Tap)) {
            UserActionEvent.ClickEvent(map, PaymentEvent.PaymentAPIResultReceived)
                .also(::recordEvent)
        }
    }

    /**
     * Success counterpart of recordPaymentResultFailure, with the same Checkout/Tap filter and no
     * failure_reason key.
     */
    override fun recordPaymentResultSuccess(vendor: Vendor) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to PAYMENT_RESULT,
                    IS_SUCCESS to SUCCESS
                )
            ),
            ANALYTICS_SOURCE
        )
        val map = mapOf("payment_status" to "success", TAG to vendor.toString())
        if (vendor in setOf(Vendor.Checkout, Vendor.Tap)) {
            UserActionEvent.ClickEvent(map, PaymentEvent.PaymentAPIResultReceived)
                .also(::recordEvent)
        }
    }

    /**
     * Sends only the typed click event: no generic event and no order fields, so it does not
     * depend on setValues. The amount is passed as given.
     */
    override fun recordVendorPayButtonClicked(vendor: Vendor, amount: String) {
        val map = mapOf(
            "payment_amount" to amount,
            TAG to vendor.toString()
        )
        UserActionEvent.ClickEvent(map, PaymentEvent.VendorScreenPayNowClicked)
            .also(::recordEvent)
    }

    /**
     * Carries no tag key because no vendor is involved at this point.
     */
    override fun recordMuneemjeeInvokedEvent() {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    STATE to MUNEEMJEE_INITIATED,
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString()
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * Marks the vendor screen being detached, under state vendor_screen_detach.
     */
    override fun recordVendorSdkClosedEvent(vendor: Vendor) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    STATE to VENDOR_SCREEN_DETACH,
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString()
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * Uses vendor_sdk_init, a different state from the payment_sdk_init used by
     * recordSdkInitSuccess and recordSdkInitFailure.
     */
    override fun recordVendorSdkInvokedEvent(vendor: Vendor) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    STATE to VENDOR_SDK_INIT,
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString()
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * Omits order id and type, so the result is the same whether or not setValues has run.
     */
    override fun recordSdkInitSuccess(vendor: Vendor) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    STATE to PAYMENT_SDK_INIT,
                    IS_SUCCESS to SUCCESS
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * The vendor may be null, in which case the tag is the string "null".
     */
    override fun recordSdkInitFailure(vendor: Vendor?, reason: String) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    STATE to PAYMENT_SDK_INIT,
                    IS_SUCCESS to FAIL,
                    FAILURE_REASON to reason
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * State vendor_result, kept apart from payment_result; the typed follow-up goes through
     * recordCheckoutOrTapEvent with payment_status "fail".
     */
    override fun recordVendorResultFailure(vendor: Vendor, reason: String) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to VENDOR_RESULT,
                    IS_SUCCESS to FAIL,
                    FAILURE_REASON to reason
                )
            ),
            ANALYTICS_SOURCE
        )
        recordCheckoutOrTapEvent(
            vendor = vendor,
            map = mapOf("payment_status" to "fail", TAG to vendor.toString())
        )
    }

    /**
     * Reported as soft_failure with the error text as failure_reason; unlike the other
     * vendor_result methods, no typed event is sent.
     */
    override fun recordVendorRecoverableError(vendor: Vendor, error: String) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to VENDOR_RESULT,
                    IS_SUCCESS to SOFT_FAILURE,
                    FAILURE_REASON to error
                )
            ),
            ANALYTICS_SOURCE
        )
    }

    /**
     * Same pattern as recordVendorResultFailure, with is_success "success" and no failure_reason.
     */
    override fun recordVendorResultSuccess(vendor: Vendor) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to VENDOR_RESULT,
                    IS_SUCCESS to SUCCESS
                )
            ),
            ANALYTICS_SOURCE
        )
        recordCheckoutOrTapEvent(
            vendor = vendor,
            map = mapOf("payment_status" to "success", TAG to vendor.toString())
        )
    }

    /**
     * Uses user_cancelled both as is_success in the generic event and as payment_status in the
     * typed one.
     */
    override fun recordVendorResultCancelled(vendor: Vendor) {
        analytics.recordEvent(
            AnalyticEvent(
                PAYMENT_ANALYTICS_EVENT_NAME,
                mapOf(
                    TAG to vendor.toString(),
                    ORDER_ID to paymentOrderId.orEmpty(),
                    ORDER_TYPE to paymentUseCase.toString(),
                    STATE to VENDOR_RESULT,
                    IS_SUCCESS to USER_CANCELLED
                )
            ),
            ANALYTICS_SOURCE
        )
        recordCheckoutOrTapEvent(
            vendor = vendor,
            map = mapOf("payment_status" to "user_cancelled", TAG to vendor.toString())
        )
    }

    /**
     * Sends a PaymentSdkResultReceived click event with map as its properties, but only for
     * Checkout or Tap; for any other vendor the call does nothing.
     */
    fun recordCheckoutOrTapEvent(vendor: Vendor, map: Map<String, Any>) {
        if (vendor in setOf(Vendor.Checkout, Vendor.Tap)) {
            UserActionEvent.ClickEvent(map, PaymentEvent.PaymentSdkResultReceived)
                .also(::recordEvent)
        }
    }

    /**
     * These strings are the keys and values sent to analytics, so changing one changes the
     * reported data.
     */
    companion object {
        private const val ANALYTICS_SOURCE = "PaymentAnalytics"
        private const val ORDER_ID = "order_id"
        private const val PAYMENT_RESULT = "payment_result"
        private const val VENDOR_RESULT = "vendor_result"
        private const val IS_SUCCESS = "is_success"
        private const val FAILURE_REASON = "failure_reason"
        private const val PAYMENT_SDK_INIT = "payment_sdk_init"
        private const val VENDOR_SDK_INIT = "vendor_sdk_init"
        private const val VENDOR_SCREEN_DETACH = "vendor_screen_detach"
        private const val PAYMENT_ANALYTICS_EVENT_NAME = "muneemjee_payment_mobile"
        private const val MUNEEMJEE_INITIATED = "muneemjee_initiated"
        private const val TAG = "tag"
        private const val STATE = "state"
        private const val VENDOR_SCREEN_SHOWN = "vendor_screen_shown"
        private const val ORDER_TYPE = "order_type"
        private const val SUCCESS = "success"
        private const val FAIL = "fail"
        private const val SOFT_FAILURE = "soft_failure"
        private const val USER_CANCELLED = "user_cancelled"
    }
}
