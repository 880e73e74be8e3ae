/*
 * Reports one vehicle-info analytics event for the given vehicle through the interactor each time
 * run is called.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor

class TrackVehicleInfoJob(
  private val interactor: RentalInteractor,
  private val vehicleId: Int?,
) {
  suspend fun run() {
    // vehicleId must be set before run; a null id throws NullPointerException here.
    interactor.analytics.trackVehicleInfo(vehicleId!!)
  }
}
