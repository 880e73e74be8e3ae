/*
 * Records rental review screen analytics along two paths. Named events go to AnalyticsTracker
 * together with a fixed screen_name parameter. Typed SelectedEvent and ClickEvent objects go
 * through the recordEvent inherited from BaseEventTracker.
 */
package app.rental.packages

import analytics.event.UserActionEvent.ClickEvent
import analytics.event.UserActionEvent.SelectedEvent
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.review.analytics.ReviewAnalyticsTracker
import app.talvador.analytics.TalvaDorEvent.RentalPackageSelected
import app.talvador.analytics.TalvaDorEvent.VehicleInfoClicked

class RentalReviewAnalytics(
  private val analyticsManager: AnalyticsTracker,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  private val defaultParams = mapOf(
    "screen_name" to "s_order_review_screen"
  )

  fun logAllVehiclesRestricted() {
    analyticsManager.recordEvent("review_all_vehicles_restricted", defaultParams, null, logTag)
  }

  fun logAnyVehicleRestricted() {
    analyticsManager.recordEvent("review_at_least_one_vehicle_restricted", defaultParams, null, logTag)
  }

  fun rentalRatesInfoClicked() {
    analyticsManager.recordEventKt("cc_rental_rates_info_clicked", defaultParams, null, logTag)
  }

  fun rentalPackageSelected() {
    analyticsManager.recordEventKt("cc_rental_package_selected", defaultParams, null, logTag)
  }

  fun trackPackageSelected(vehicleId: Int, packageTime: String, packageDistance: String) {
    // Joining two maps with distinct keys gives three entries, typed as a map of String to Any;
    // packageTime and packageDistance receive whatever the caller passes, under these keys.
    val map = mapOf("vehicle_id" to vehicleId) + mapOf(
      "package_identifier" to packageTime,
      "package_distance" to packageDistance
    )
    val event = SelectedEvent(map, RentalPackageSelected)
    recordEvent(event)
  }

  fun trackVehicleAutoSelectedWithNonDefaultId(id: Int, quantity: Int) {
    // A mutable copy lets id and quantity sit next to screen_name; id 3 and quantity 2 give
    // screen_name, id=3 and quantity=2.
    val eventParams = mutableMapOf<String, Any>()
    eventParams.putAll(defaultParams)
    eventParams.putAll(
      mapOf(
        "id" to id,
        "quantity" to quantity
      )
    )
    // This event is tagged with ReviewAnalyticsTracker.LOG_TAG, not with this class's logTag.
    analyticsManager.recordEvent(
      "rental_vehicle_auto_selected_with_non_default_id",
      eventParams,
      null,
      ReviewAnalyticsTracker.LOG_TAG
    )
  }

  fun trackVehicleInfo(vehicleId: Int) {
    val clickEvent = ClickEvent(mapOf("vehicle_id" to vehicleId), VehicleInfoClicked)
    recordEvent(clickEvent)
  }

  companion object {
    /**
     * The tag ends with the class's simple name, RentalReviewAnalytics.
     */
    private val logTag = "ZenreVanLog.CustomerApp.${RentalReviewAnalytics::class.java.simpleName}"
  }
}
