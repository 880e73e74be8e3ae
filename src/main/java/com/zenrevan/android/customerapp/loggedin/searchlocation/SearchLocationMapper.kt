/*
 * Converts SearchLocationType to SearchLocationRequest and back, one case at a time. DropOff does
 * not survive a round trip: toMP always sends a null pickupContactAddress, so a DropOff whose
 * porterPlace is set comes back with porterPlace null.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import address.mapping.toMP
import address.mapping.toPlatform
import searchlocation2.SearchLocationRequest

/**
 * The when is exhaustive over the sealed type, so adding a subtype makes this fail to compile
 * until a branch is added.
 */
fun SearchLocationType.toMP(): SearchLocationRequest =
  when (val t = this) {
    is SearchLocationType.PickUp -> SearchLocationRequest.PickUp(
      isServiceValidationRequired = t.isServiceValidationRequired
    )
    is SearchLocationType.DropOff -> SearchLocationRequest.DropOff(
      pickUpLocation = t.pickUpLocation.toMP(),
      pickupContactAddress = null,
      showPickupAddress = t.showPickupAddress,
    )
    is SearchLocationType.Waypoint -> SearchLocationRequest.Waypoint(
      wayPointNumber = t.wayPointNumber
    )
    // SavedAddress is an object, so it is matched by equality and needs no is check.
    SearchLocationType.SavedAddress -> SearchLocationRequest.SavedAddress
  }

/**
 * porterPlace is null when either pickupContactAddress or its place is null.
 */
fun SearchLocationRequest.toPlatform(): SearchLocationType =
  when (val mp = this) {
    is SearchLocationRequest.PickUp -> SearchLocationType.PickUp(
      isServiceValidationRequired = mp.isServiceValidationRequired
    )
    is SearchLocationRequest.DropOff -> SearchLocationType.DropOff(
      pickUpLocation = mp.pickUpLocation.toPlatform(),
      porterPlace = mp.pickupContactAddress?.place?.toPlatform(),
      showPickupAddress = mp.showPickupAddress
    )
    is SearchLocationRequest.Waypoint -> SearchLocationType.Waypoint(mp.wayPointNumber)
    is SearchLocationRequest.SavedAddress -> SearchLocationType.SavedAddress
  }
