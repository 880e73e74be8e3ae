/*
 * Polyline and ETA analytics share one payload: the screen-name map merged with order_id,
 * geo_region_id, vehicle_id and vehicle_name from PolylineEtaInstrumentationParams. Deviation and
 * removal events add pickup and drop locations, and refresh events add the waypoint type. Each
 * method wraps the map in a PolyLineEtaEvent keyed by an AnalyticsEvent object and passes it to
 * recordEvent from BaseEventTracker. No state changes after construction, so the methods can be
 * called in any order.
 */
package app.analytics14

import analytics.event.PolylineEtaEventBase.PolyLineEtaEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.route.polyline.LocationDetailsAnalyticsParams
import app.route.polyline.PolylineEtaInstrumentationParams
import app.route.polyline.PolylineEtaInstrumentationParams.WaypointType

/**
 * Turns polyline and ETA callbacks into PolyLineEtaEvents. Each payload starts from the screen
 * name and adds the order, geo region and vehicle fields.
 */
class PolylineAnalytics(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder),
  RouteMetrics {
  companion object

  /**
   * This map is the left side of every payload merge. With Map plus, a right-hand key replaces a
   * matching left key, so adding a "screen_name" entry to a right map would override this one.
   */
  private val screenParams = mapOf("screen_name" to "s_track_live_screen")

  /**
   * All three branches build the same five-field payload and differ only in the event identifier.
   * For example, TO_DROP yields screen_name, order_id, geo_region_id, vehicle_id and vehicle_name,
   * tagged PolyLineToDropLoaded.
   */
  override fun recordPolylineLoaded(params: PolylineEtaInstrumentationParams) {
    when (params.waypointType) {
      WaypointType.TO_PICKUP -> recordEvent(
        PolyLineEtaEvent(
          attributes = screenParams +
              mapOf(
                "order_id" to params.orderId,
                "geo_region_id" to params.geoRegionId,
                "vehicle_id" to params.vehicleId,
                "vehicle_name" to params.vehicleName,
              ),
          eventIdentifiers = AnalyticsEvent.PolyLineToPickUpLoaded
        )
      )

      WaypointType.TO_DROP -> recordEvent(
        PolyLineEtaEvent(
          attributes = screenParams +
              mapOf(
                "order_id" to params.orderId,
                "geo_region_id" to params.geoRegionId,
                "vehicle_id" to params.vehicleId,
                "vehicle_name" to params.vehicleName,
              ),
          eventIdentifiers = AnalyticsEvent.PolyLineToDropLoaded
        )
      )

      WaypointType.TO_WAYPOINT -> recordEvent(
        PolyLineEtaEvent(
          attributes = screenParams +
              mapOf(
                "order_id" to params.orderId,
                "geo_region_id" to params.geoRegionId,
                "vehicle_id" to params.vehicleId,
                "vehicle_name" to params.vehicleName,
              ),
          eventIdentifiers = AnalyticsEvent.PolyLineToWaypointLoaded
        )
      )
    }
  }

  /**
   * Adds the trip end points to the base fields: endLocation is sent under "drop" and
   * startLocation under "pickup".
   */
  override fun recordPolylineDeviated(
    locationDetailsAnalyticsParams: LocationDetailsAnalyticsParams,
    params: PolylineEtaInstrumentationParams
  ) {
    recordEvent(
      PolyLineEtaEvent(
        attributes = screenParams +
            mapOf(
              "order_id" to params.orderId,
              "geo_region_id" to params.geoRegionId,
              "vehicle_id" to params.vehicleId,
              "vehicle_name" to params.vehicleName,
              "drop" to locationDetailsAnalyticsParams.endLocation,
              "pickup" to locationDetailsAnalyticsParams.startLocation
            ),
        eventIdentifiers = AnalyticsEvent.PolylineDeviated
      )
    )
  }

  /**
   * Builds the same attribute map as recordPolylineDeviated. Only the PolylineRemoved identifier
   * tells the two events apart, so a payload change in one should be mirrored in the other.
   */
  override fun recordPolylineRemoved(
    locationDetailsAnalyticsParams: LocationDetailsAnalyticsParams,
    params: PolylineEtaInstrumentationParams
  ) {
    recordEvent(
      PolyLineEtaEvent(
        attributes = screenParams +
            mapOf(
              "order_id" to params.orderId,
              "geo_region_id" to params.geoRegionId,
              "vehicle_id" to params.vehicleId,
              "vehicle_name" to params.vehicleName,
              "drop" to locationDetailsAnalyticsParams.endLocation,
              "pickup" to locationDetailsAnalyticsParams.startLocation
            ),
        eventIdentifiers = AnalyticsEvent.PolylineRemoved
      )
    )
  }

  /**
   * Unlike the load event, one refresh identifier covers every waypoint type. The type goes into
   * the payload under "type" as the WaypointType value itself, not a converted string.
   */
  override fun recordPolyLineRefreshed(params: PolylineEtaInstrumentationParams) {
    recordEvent(
      PolyLineEtaEvent(
        attributes = screenParams +
            mapOf(
              "order_id" to params.orderId,
              "geo_region_id" to params.geoRegionId,
              "vehicle_id" to params.vehicleId,
              "vehicle_name" to params.vehicleName,
              "type" to params.waypointType
            ),
        eventIdentifiers = AnalyticsEvent.PolyLineRefreshed
      )
    )
  }

  /**
   * ETA events carry only the screen name and the four base fields, with no location or waypoint
   * data.
   */
  override fun recordEtaRefreshed(params: PolylineEtaInstrumentationParams) {
    recordEvent(
      PolyLineEtaEvent(
        attributes = screenParams +
            mapOf(
              "order_id" to params.orderId,
              "geo_region_id" to params.geoRegionId,
              "vehicle_id" to params.vehicleId,
              "vehicle_name" to params.vehicleName
            ),
        eventIdentifiers = AnalyticsEvent.EtaRefreshed
      )
    )
  }

  /**
   * Same payload as recordEtaRefreshed, tagged EtaViewed instead.
   */
  override fun recordEtaViewed(params: PolylineEtaInstrumentationParams) {
    recordEvent(
      PolyLineEtaEvent(
        attributes = screenParams +
            mapOf(
              "order_id" to params.orderId,
              "geo_region_id" to params.geoRegionId,
              "vehicle_id" to params.vehicleId,
              "vehicle_name" to params.vehicleName
            ),
        eventIdentifiers = AnalyticsEvent.EtaViewed
      )
    )
  }
}
