/*
 * Flushes the interactor's scroll-direction counts each time a string value arrives.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

class ScrollDirectionCountsPushContinuation(
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(value: String) {
    interactor.flushScrollDirectionCounts()
  }
}
