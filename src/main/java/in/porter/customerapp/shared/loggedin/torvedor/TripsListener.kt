/*
 * Declares callbacks through which a trips flow reports visibility, requests rebooking, opens deep
 * links, edits an active order's location and navigates.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.fare3.TripOrder
import app.fare3.TripScreenState
import app.navigation2.AppDestination
import app.rebooking.RebookingGeoRegionInfo
import app.rebooking2.RebookingData
import app.tripedit.CustomizedEditConfigData

interface TripsListener {

  fun sendMyTripsVisibility(
      visible: Boolean
  )

  fun maybeAttachIxroVelScreen(
      destination: AppDestination
  )

  fun onRebookTripOrderRequest(
      tripOrder: TripOrder.ClosedTripOrder,
      geoRegion: RebookingGeoRegionInfo?
  )

  /**
   * Takes RebookingData instead of a closed trip order; geoRegion may still be null.
   */
  fun onRebookTripOrderRequestV2(
      rebookingInfo: RebookingData,
      geoRegion: RebookingGeoRegionInfo?
  )

  /**
   * params defaults to an empty map, so callers may pass only the deeplink.
   */
  fun handleDeepLink(deeplink: String, params: Map<String, String> = emptyMap())

  fun onOrderEditLocation(
      tripOrder: TripOrder.ActiveTripOrder,
      customizedEditConfigData: CustomizedEditConfigData
  )

  fun clearStackAndAttachTorveDor(screenState: TripScreenState)

  fun handleBookNowTap()
}
