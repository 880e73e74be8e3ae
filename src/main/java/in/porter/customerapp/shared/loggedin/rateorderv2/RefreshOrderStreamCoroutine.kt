/*
 * Reloads the current order by its CRN behind a loader and stores the result in the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

internal class RefreshOrderStreamCoroutine(
    private val interactor: RateOrderV2Interactor
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        with(interactor) {
            // The CRN is read from the state before loading starts, so the fetch targets the order
            // shown at the moment of the tap.
            val crnNumber = currState.order.crnNumber
            val newOrder = uiUtility.withLoader {
                FetchEndedOrderCoroutine(interactor, crnNumber).invoke()
            }
            // A null result means the fetched order is not an ended order, and in that case the
            // order in state stays unchanged.
            newOrder?.let {
                reducer.updateOrder(it)
            }
        }
    }
}
