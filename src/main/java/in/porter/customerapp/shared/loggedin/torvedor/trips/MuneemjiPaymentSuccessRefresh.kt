/*
 * Asks the trips repository to refresh the one trip whose id was fixed at construction.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

class MuneemjiPaymentSuccessRefresh(
  private val interactor: TripsInteractor,
  private val tripId: String)
{
  suspend operator fun invoke() {
    interactor.dependencies.tripsRepo.refresh(tripId)
  }
}
