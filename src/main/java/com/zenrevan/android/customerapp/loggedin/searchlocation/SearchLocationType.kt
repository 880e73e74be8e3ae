/*
 * Sealed set of search modes: pickup, drop-off carrying the pickup location and an optional place,
 * numbered waypoint, and saved address.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import address.mapping.PorterPlace
import com.zenrevan.android.customerapp.model.PorterLocation

sealed class SearchLocationType {
  data class PickUp(val isServiceValidationRequired: Boolean) : SearchLocationType()
  data class DropOff(
    val pickUpLocation: PorterLocation,
    val porterPlace: PorterPlace?,
    val showPickupAddress: Boolean,
  ) : SearchLocationType()

  data class Waypoint(val wayPointNumber: Int) : SearchLocationType()
  data object SavedAddress : SearchLocationType()
}
