/*
 * Narrows a rental packages result to its vehicle list and keeps the request status alongside it.
 * The result is the pair LoadingStateMapper takes as input.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import app.lifecycle3.Status2 as RequestStatus

object RentalVehiclesMapper : (Pair<RentalPackagesData, RequestStatus?>) -> Pair<List<RentalVehicleData>, RequestStatus?> {
  override fun invoke(p1: Pair<RentalPackagesData, RequestStatus?>): Pair<List<RentalVehicleData>, RequestStatus?> {
    return p1.first.rentalVehicleData to p1.second
  }
}
