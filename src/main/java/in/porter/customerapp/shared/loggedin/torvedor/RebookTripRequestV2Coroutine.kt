/*
 * Forwards a spot order to the interactor's order-history rebooking handler and returns whatever
 * it returns.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.order5.SpotOrder

internal class RebookTripRequestV2Coroutine(
    private val interactor: TorveDorInteractor,
    private val spotOrder: SpotOrder
) {
    suspend operator fun invoke() = interactor.handleOrderHistoryRebooking(
        order = spotOrder
    )
}
