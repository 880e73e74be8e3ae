/*
 * Records add-money analytics in two ways. Click and failure events go straight to the
 * AnalyticsTracker as b_add_money with the screen_name parameter. Load, amount entry, selection
 * and proceed events are built as typed events and passed to the inherited recordEvent. Those
 * typed events carry the flow type as a string label.
 */
package addmoney

import app.addmoney.analytics.AddMoneyEvent
import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics.event.Event2 as InputEvent
import analytics.event.UserActionEvent
import app.ui.res.Money
import app.ui.res.orZeroMoney
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class AddMoneyTracker(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * The failure event builds a new map with failure_reason added, so this shared map stays
     * unchanged.
     */
    private val screenParams = mapOf("screen_name" to "add_money_view")

    companion object {
        private val TAG = LogTagFactory.createTag(AddMoneyTracker::class)
    }

    /**
     * This when is used as an expression, so it must cover every FlowType value to compile.
     */
    private fun FlowType.flowTypeName() = when (this) {
        FlowType.WALLET_FLOW -> "wallet_flow"
        FlowType.BOOKING_FLOW -> "booking_flow"
    }

    /**
     * A null minimum is sent as zero through orZeroMoney, so min_amount is always present.
     */
    fun trackAddMoneyClick(amount: Money, minAmount: Money?) {
        val props = mapOf(
            "amount" to amount.amountInDouble,
            "min_amount" to minAmount.orZeroMoney().amountInDouble
        )
        analyticsManager.recordEvent(
            "b_add_money",
            screenParams,
            props,
            TAG
        )
    }

    /**
     * Takes raw doubles rather than Money, and sends the same event name as a click, told apart
     * only by failure_reason.
     */
    fun trackAddMoneyFailure(amount: Double, minAmount: Double) {
        val params = screenParams + mapOf("failure_reason" to "min_amount_failure")
        val props = mapOf(
            "amount" to amount,
            "min_amount" to minAmount
        )
        analyticsManager.recordEvent(
            "b_add_money",
            params,
            props,
            TAG
        )
    }

    fun trackAddMoneyLoaded(source: FlowType) {
        val props = mapOf("flow_type" to source.flowTypeName())
        recordEvent(ImpressionEvent.LaunchEvent(props,"Add Money",AddMoneyEvent.AddMoneyLoaded))
    }

    fun trackAmountEntered(source: FlowType) {
        val props = mapOf("flow_type" to source.flowTypeName())
        recordEvent(InputEvent.StateEvent(props,"Amount Entered",AddMoneyEvent.AmountEntered))
    }

    fun trackAmountSelected(amount: Double,source: FlowType){
        val props = mapOf("amount" to amount,"flow_type" to source.flowTypeName())
        recordEvent(UserActionEvent.SelectedEvent(props,AddMoneyEvent.AmountSelected))
    }

    fun trackProceedClicked(amount: Double,source: FlowType) {
        val props = mapOf("amount" to amount,"flow_type" to source.flowTypeName())
        recordEvent(UserActionEvent.ClickEvent(props,AddMoneyEvent.ProceedClicked))
    }
}
