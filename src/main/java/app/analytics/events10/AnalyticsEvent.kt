/*
 * Analytics events for the favorite-address screen and address saving, each a singleton with a
 * fixed event name. Every event shown uses the default SAVED_ADDRESS product flow.
 */
package app.analytics.events10

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

/**
 * A subclass can pass another ProductFlowType here to override the SAVED_ADDRESS default.
 */
internal sealed class AnalyticsEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SAVED_ADDRESS
) : ProductFlowEvent {

    object FavoriteConfirmClickedEvent : AnalyticsEvent("favoritescreen_confirm_clicked")

    object FavoriteContactClickedEvent : AnalyticsEvent("favoritescreen_contact_clicked")

    object FavoriteMyNumberSelectedEvent : AnalyticsEvent("favoritescreen_mynumber_selected")

    object SavingAddressSucceededEvent : AnalyticsEvent("saving_address_succeeded")
}
