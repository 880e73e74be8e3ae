/*
 * Sets the paginating flag through the reducer first, then starts the handler's cautious
 * pagination of trips.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

class TripsPaginationContinuation(
  private val interactor: TripsInteractor,
  private val handler: TripsInteractor.PaginationHandler)
{
  suspend operator fun invoke(value: Any?) {
    interactor.reducer.updatePaginating(true)
    handler.paginateTripsWithCaution()
  }
}
