/*
 * Declares the add-money screen's analytics events as a closed set of singletons, each fixing only
 * its event name and taking the payment product flow from the base.
 */
package app.addmoney.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The logging flags are accepted but not stored.
sealed class AddMoneyEvent(
    isLogToMixpanel: Boolean = true,
    isLogToFirebase: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PAYMENT
) : ProductFlowEvent {

    /**
     * As data objects, each event prints as its own object name.
     */
    data object AddMoneyLoaded : AddMoneyEvent(
        eventName = "addmoneyscreen_loaded"
    )

    data object AmountEntered : AddMoneyEvent(
        eventName = "addmoneyscreen_amount_entered"
    )

    data object AmountSelected : AddMoneyEvent(
        eventName = "addmoneyscreen_amount_selected"
    )

    data object ProceedClicked : AddMoneyEvent(
        eventName = "addmoneyscreen_proceed_clicked"
    )
}
