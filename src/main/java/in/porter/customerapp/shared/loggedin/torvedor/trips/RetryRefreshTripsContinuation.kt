/*
 * Retries by asking the interactor to refresh its trips, whatever emission state triggered the
 * call.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import app.state9.EmissionState

class RetryRefreshTripsContinuation(
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(emissionState: EmissionState<Unit>) {
    interactor.refreshTrips()
  }
}
