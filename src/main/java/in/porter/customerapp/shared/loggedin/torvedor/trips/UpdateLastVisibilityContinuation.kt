/*
 * Passes each last-visible item index straight to the reducer, without building a list as the
 * completely-visible continuation does.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

class UpdateLastVisibilityContinuation(
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(index: Int) {
    interactor.reducer.updateLastVisibleItemPosition(index)
  }
}
