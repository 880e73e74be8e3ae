/*
 * Defines event identifiers for the Adjust product flow. AdjustIdentifier passes its string
 * straight through as the event name and keeps the default Adjust flow.
 */
package analytics.adjust

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

abstract class EventIdentifierBase(
        presentationType: Boolean = true,
        shouldPersist: Boolean = true,
        override val eventName: String,
        override val productFlow: ProductFlowType = AnalyticsFlow.ADJUST
) : ProductFlowEvent {

    data class AdjustIdentifier(
            private val name: String
    ) : EventIdentifierBase(eventName = name)

}
