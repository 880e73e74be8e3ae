/*
 * Defines the delete-address screen's analytics events as singleton objects, each with a fixed
 * event name and, by default, the saved-address product flow, so callers pass an object and not a
 * raw string.
 */
package oblemex

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Because the class is sealed, its events are limited to the objects declared here, so a when over
 * this type can be exhaustive.
 */
sealed class DeleteAddressEventIdentifier(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SAVED_ADDRESS
) : ProductFlowEvent {

    data object DeleteAddressLoadedEventIdentifier :
        DeleteAddressEventIdentifier(eventName = "deleteaddressscreen_loaded")

    data object YesClickedEventIdentifier :
        DeleteAddressEventIdentifier(eventName = "deleteaddressscreen_yes_clicked")

    data object NoClickedEventIdentifier :
        DeleteAddressEventIdentifier(eventName = "deleteaddressscreen_no_clicked")

    /**
     * Unlike the other three, this event name uses the savedaddressdeletion prefix.
     */
    data object AddressDeletedEventIdentifier :
        DeleteAddressEventIdentifier(eventName = "savedaddressdeletion_succeeded")

}
