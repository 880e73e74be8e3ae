/*
 * Analytics events for the profile screen, reported under the PROFILE product flow by default; the
 * share-and-earn click is the only event defined.
 */
package profile

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class ProfileEvent(
    isMapApiEssential: Boolean = true,
    isAnalyticsEssential: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PROFILE
) : ProductFlowEvent {

    data object ShareAndEarnClicked : ProfileEvent(eventName = "profilescreen_shareearn_clicked")
}
