/*
 * Adds one to the interactor's up or down scroll counter for each event and ignores idle;
 * ScrollDirectionCountsPushContinuation flushes these counters.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import app.order.vas.ScrollState

class ScrollStateContinuation(
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(event: ScrollState) {
    when (event) {
      ScrollState.SCROLL_UP -> interactor.scrollDirectionUpCount++
      ScrollState.SCROLL_DOWN -> interactor.scrollDirectionDownCount++
      ScrollState.IDLE -> Unit
    }
  }
}
