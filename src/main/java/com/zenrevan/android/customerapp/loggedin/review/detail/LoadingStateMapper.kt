/*
 * Derives the vehicle list's display state from a rentals list and a request status. Only LIVE
 * gives a settled state: EMPTY for an empty list, PRESENT otherwise. Null, RUNNING and ERROR all
 * give LOADING.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import app.lifecycle3.Status2 as RequestStatus
import routelocations.PackagesLoadState as VehicleListState

object LoadingStateMapper : (Pair<List<RentalVehicleData>, RequestStatus?>) -> VehicleListState {
  override fun invoke(p1: Pair<List<RentalVehicleData>, RequestStatus?>): VehicleListState {
    val (list, status) = p1
    return when (status) {
      null -> VehicleListState.LOADING
      RequestStatus.LIVE -> {
        if (list.isEmpty()) VehicleListState.EMPTY else VehicleListState.PRESENT
      }
      RequestStatus.RUNNING,
      RequestStatus.ERROR -> VehicleListState.LOADING
    }
  }
}
