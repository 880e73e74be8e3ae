/*
 * Lists the analytics event identifiers for the session expired screen: opened, closed and
 * try-again clicked, each with its own event name under the signup product flow by default.
 */
package sessionexpired

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class SessionExpiredEvent(
    isDataPII: Boolean = true
    , isDataSensitive: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.SIGNUP) : ProductFlowEvent {

    object SessionExpiredOpened: SessionExpiredEvent(eventName = "session_expired_opened")

    object SessionExpiredClosed: SessionExpiredEvent(eventName = "session_expired_closed")

    object TryAgainClicked: SessionExpiredEvent(eventName = "try_again_clicked")
}
