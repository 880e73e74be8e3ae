/*
 * Reports taps and loads on the services view. The older methods send named events with
 * defaultParams and TAG through the AnalyticsTracker. The V2 tap methods build one ClickEvent,
 * hand it to the inherited recordEvent and then publish only its name to Facebook, while the
 * courier and Pnm clicks use recordEvent alone. Nothing changes after construction, so calls can
 * come in any order.
 */
package ixdavo

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import servicetaps.IxdaVoTap

class IxdaVoAnalytics constructor(
  private val analyticsManager: AnalyticsTracker,
  private val eventPublisher: AnalyticsEventPublisher,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder){
  /**
   * defaultParams is declared below, but property initializers run during construction, so it is
   * set before any method can be called.
   */
  fun logTwoWheelerTap() {
    analyticsManager.recordEvent(
      "home_porter_service_two_wheeler_tap",
      defaultParams,
      null,
      TAG
    )
  }

  private val defaultParams: Map<String, String> = mapOf(
    "screen_name" to "porter_services_view"
  )

  fun logHouseShiftingTap() {
    analyticsManager.recordEvent(
      "home_porter_service_house_shifting_tap",
      defaultParams,
      null,
      TAG
    )
  }

  fun logPartTruckLoadTap() {
    analyticsManager.recordEvent(
      "home_porter_service_part_truck_load_tap",
      defaultParams,
      null,
      TAG
    )
  }

  /**
   * request_params holds a List, so the merged map mixes that list with the string defaults.
   */
  fun logLoadedIxdaVo(services: List<String>) {
    val params = defaultParams.plus(
      mapOf(
        "request_params" to services
      )
    )
    analyticsManager.recordEvent(
      "capp.porter_services_view.loaded_porter_services",
      params,
      null,
      TAG
    )
    // The same event name and params also go through eventPublisher, but only to IXTELIN and AWS.
    eventPublisher.recordEvent(
      "capp.porter_services_view.loaded_porter_services",
      params,
      null,
      listOf(
        AnalyticsVendor.IXTELIN,
        AnalyticsVendor.AWS
      )
    )
  }

  fun logIxdaVoLoaded() {
    analyticsManager.recordEvent(
      "capp.porter_services_view.porter_services_loaded",
      defaultParams,
      null,
      TAG
    )
  }

  fun logCompactTap() {
    val event = UserActionEvent.ClickEvent(
      attributes = null,
      eventIdentifiers = IxdaVoTap.Compact
    )
    // Both steps use the same event: recordEvent gets the full object, and publishEvent gets only
    // its name.
    recordEvent(event)
    publishEvent(event)
  }

  fun logTruckTapV2() {
    val event = UserActionEvent.ClickEvent(
      attributes = null,
      eventIdentifiers = IxdaVoTap.Truck
    )
    recordEvent(event)
    publishEvent(event)
  }

  /**
   * The attributes are dropped, so Facebook receives only the identifier's event name with null
   * params.
   */
  private fun publishEvent(event: UserActionEvent.ClickEvent) {
    eventPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      null,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  fun logTwoWheelerTapV2() {
    val event = UserActionEvent.ClickEvent(
      attributes = null,
      eventIdentifiers = IxdaVoTap.TwoWheeler
    )
    recordEvent(event)
    publishEvent(event)
  }

  fun logTruckTap() {
    analyticsManager.recordEvent(
      "home_porter_service_truck_tap",
      defaultParams,
      null,
      TAG
    )
  }

  companion object {
    val TAG: String = LogTagFactory.createTag(IxdaVoAnalytics::class)
  }

  fun trackCourierClicked() {
    recordEvent(
      UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = IxdaVoTap.Courier)
    )
  }

  /**
   * id may be null; services [truck, courier] with id 3 adds request_params and id next to
   * screen_name.
   */
  fun trackAvailableServices(
    services: List<String>,
    selectedServiceId: Int?
  ) {
    val params = defaultParams.plus(
      mapOf(
        "request_params" to services,
        "id" to selectedServiceId
      )
    )
    analyticsManager.recordEvent(
      "homescreen_available_services",
      params,
      null,
      TAG
    )
  }

  fun trackPnmClicked() {
    recordEvent(
      UserActionEvent.ClickEvent(attributes = null, eventIdentifiers = IxdaVoTap.Pnm)
    )
  }
}
