/*
 * Records wallet-recharge screen analytics through two routes. Named events go straight to the
 * AnalyticsTracker with the shared screen parameters, and typed events go through recordEvent
 * inherited from BaseEventTracker. Init also sends a click event when the payment vendor
 * repository enables Mixpanel events. The recharge success and failure trackers send state events
 * that carry the amount and the flow type. Each method stands alone, and no call order is needed.
 */
package app.wallet.recharge

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.UserActionEvent
import app.analytics.events3.TrackingEvent
import app.payments.vendors.PaymentVendorRepository
import addmoney.FlowType
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Status

@StabilityInferred(0)
class WalletRechargeAnalytics constructor(
    val analyticsManager: AnalyticsTracker,
    private val paymentVendorRepo: PaymentVendorRepository,
    paymentUseCase: PaymentUseCase,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Built once at construction, so type always holds the constructor's use case; use cases
     * passed per call go into request_params instead.
     */
    private val commonParams = mapOf(
        "screen_name" to "s_wallet_recharge",
        "type" to paymentUseCase.name
    )

    fun logPaymentPlatformInfo(platform: String) {
        // The plus operator makes a new map, and keys on the right would override the shared ones;
        // here it only adds new_value.
        val params = commonParams + mapOf(
            "new_value" to platform
        )
        analyticsManager.recordEvent(
            "capp.walletrechargescreen.platforminfo",
            params,
            tag = TAG
        )
    }

    fun recordCollectPaymentFailure() {
        analyticsManager.recordEvent("capp.walletrechargescreen.collectpaymentfailed", commonParams, tag = TAG)
    }

    fun recordInitWalletRecharge(paymentUseCase: PaymentUseCase, amount: String) {
        val additionalAnalyticsParams = mapOf(
            "request_params" to paymentUseCase.name
        )
        val params = commonParams + additionalAnalyticsParams
        analyticsManager.recordEvent("capp.walletrechargescreen.init", params, tag = TAG)
        // The click event is sent only when this flag is on, while the tracker event above is sent
        // every time.
        if (paymentVendorRepo.isMixPanelEventsEnabled()) {
            // vendor_name holds whatever the toString of the repository's values returns.
            val mixPanelParams = commonParams +
                mapOf(
                    "vendor_name" to paymentVendorRepo.values
                        .toString(),
                    "amount" to amount
                )
            val eventClickEvent = UserActionEvent.ClickEvent(
                attributes = mixPanelParams,
                eventIdentifiers = TrackingEvent.PayOnlineClicked
            )
            // Inherited from BaseEventTracker, a different route from the AnalyticsTracker calls
            // above.
            recordEvent(eventClickEvent)
        }
    }

    fun recordPaymentPayload(payloadStatus: Status) {
        val params = commonParams + mapOf(
            "new_value" to payloadStatus.name
        )
        analyticsManager.recordEvent("capp.walletrechargescreen.payload", params, tag = TAG)
    }

    fun recordWalletRechargeFailure(paymentUseCase: PaymentUseCase, failureReason: String?) {
        val additionalAnalyticsParams = mapOf(
            "request_params" to paymentUseCase.name,
            "failure_reason" to failureReason
        )
        val params = commonParams + additionalAnalyticsParams
        analyticsManager.recordEvent("capp.walletrechargescreen.rechargefailed", params, tag = TAG)
    }

    fun recordWalletRechargeSuccess() {
        analyticsManager.recordEvent("capp.walletrechargescreen.rechargesuccessful", commonParams, tag = TAG)
    }

    fun trackRechargeWalletFailed(
        amount: Double,
        source: FlowType,
        failureReason: String
    ) {
        // The when lists both FlowType values with no else branch, so adding a value to FlowType
        // stops this from compiling until the new value is mapped.
        val sourceFlow = when (source) {
            FlowType.BOOKING_FLOW -> "booking_flow"
            FlowType.WALLET_FLOW -> "wallet_flow"
        }
        val properties = mapOf(
            "amount" to amount,
            "flow_type" to sourceFlow,
            "failure_reason" to failureReason
        )

        recordEvent(
            event = Event2.StateEvent(
                attributes = properties,
                eventName = "Wallet Recharge Failure",
                event = TrackingEvent.WalletRechargeFailed
            )
        )
    }

    fun trackRechargeWalletSuccess(
        amount: Double,
        source: FlowType
    ) {
        val sourceFlow = when (source) {
            FlowType.BOOKING_FLOW -> "booking_flow"
            FlowType.WALLET_FLOW -> "wallet_flow"
        }
        // The amount stays a Double here, unlike the String amount in the init event, and the
        // shared screen parameters are not attached.
        val properties = mapOf(
            "amount" to amount,
            "flow_type" to sourceFlow
        )

        recordEvent(
            event = Event2.StateEvent(
                attributes = properties,
                eventName = "Wallet Recharge Success",
                event = TrackingEvent.WalletRechargeSuccessful
            )
        )
    }

    companion object {
        private val TAG = LogTagFactory.createTag(WalletRechargeAnalytics::class)
    }
}
