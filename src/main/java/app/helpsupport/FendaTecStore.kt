/*
 * Keeps the order screen's state, which starts as loading with no orders. A failure clears loading
 * and sets error, and loaded batches go through the reducer.
 */
package app.helpsupport

import app.flow.StateViewModel
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order
import kotlinx.coroutines.CoroutineDispatcher

class FendaTecStore(stateDispatcher: CoroutineDispatcher) : StateViewModel<FendaTecState>(stateDispatcher) {
    override val initState: FendaTecState = FendaTecState(true, false, null)
    suspend fun updateError() {
        updateState { it.copy(loading = false, error = true) }
    }

    /**
     * Each call appends to any earlier orders and clears the error flag.
     */
    suspend fun updateOrders(orders: List<Order>) {
        updateState(
                HelpSupportStateReducer(orders)
        )
    }
}
