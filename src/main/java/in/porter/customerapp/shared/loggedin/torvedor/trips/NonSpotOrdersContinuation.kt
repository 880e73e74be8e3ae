/*
 * Logs non-spot and live non-spot order visibility through the handler, then passes the same order
 * list to the view model.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import order2.Order2 as Order

class NonSpotOrdersContinuation(
  private val handler: TripsInteractor.NonSpotOrdersRepoHandler,
  private val interactor: TripsInteractor)
{
  suspend operator fun invoke(orders: List<Order>) {
    handler.logNonSpotOrderVisibility(orders)
    handler.logNonSpotLiveOrderVisibility(orders)
    interactor.viewModel.updateNonSpotOrders(orders)
  }
}
