/*
 * Reacts to a Stopped lifecycle state by having the interactor flush its seen promos.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import app.state.values.AppLifecycleState

internal class AppKillHandlerAction(private val interactor: PromotionsInteractor) {
  suspend operator fun invoke(state: AppLifecycleState.Stopped) {
    interactor.flushSeenPromos()
  }
}
