/*
 * Typed click events for the bottom navigation tabs. Each object supplies only its event name and
 * inherits BOOKING as its product flow.
 */
package bottomnavigation

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class HomeScreenEvent(
    storeMemory: Boolean = true,
    storeDisk: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    /**
     * Being data objects gives these singletons a readable toString and equality by type.
     */
    data object HomeClicked : HomeScreenEvent(eventName = "homescreen_clicked")
    data object CoinsClicked : HomeScreenEvent(eventName = "homescreen_coins_clicked")
    data object OrdersClicked : HomeScreenEvent(eventName = "homescreen_orders_clicked")
    data object PaymentClicked : HomeScreenEvent(eventName = "homescreen_payment_clicked")
    data object ProfileClicked : HomeScreenEvent(eventName = "homescreen_profile_clicked")
}
