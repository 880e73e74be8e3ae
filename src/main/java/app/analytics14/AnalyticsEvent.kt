/*
 * Names the polyline and ETA analytics events. Each data object supplies only its event name
 * string, and all of them inherit the polyline ETA product flow from the sealed parent's default.
 */
package app.analytics14

import analytics.event.ProductFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

sealed class AnalyticsEvent(
  excludeFromGeoStats: Boolean = true,
  excludeFromLocalStats: Boolean = true,
  override val eventName: String,
  override val productFlow: ProductFlowType = ProductFlow.POLYLINE_ETA,
) : ProductFlowEvent{
  data object PolylineRemoved :
    AnalyticsEvent(eventName = "partnerpolyline_removed")

  data object PolylineDeviated :
    AnalyticsEvent(eventName = "partnerpolyline_deviated")

  data object PolyLineToPickUpLoaded :
    AnalyticsEvent(eventName = "livetripscreen_pickuppolyline_loaded")

  data object PolyLineToDropLoaded :
    AnalyticsEvent(eventName = "livetripscreen_droppolyline_loaded")

  data object PolyLineToWaypointLoaded :
    AnalyticsEvent(eventName = "livetripscreen_waypntpolyline_loaded")

  data object PolyLineRefreshed :
    AnalyticsEvent(eventName = "livetripscreen_polyline_refreshed")

  data object EtaRefreshed :
    AnalyticsEvent(eventName = "livetripscreen_eta_refreshed")

  data object EtaViewed :
    AnalyticsEvent(eventName = "livetripscreen_eta_viewed")
}
