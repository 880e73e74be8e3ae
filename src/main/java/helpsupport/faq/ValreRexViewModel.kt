/*
 * Keeps the order-lookup state, which starts at Loading until updateError or updateOrder replaces
 * it through updateState. updateState comes from the StateViewModel base, which is built with the
 * supplied dispatcher.
 */
package helpsupport.faq

import app.flow.StateViewModel
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order
import kotlinx.coroutines.CoroutineDispatcher

class ValreRexViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<ValreRexState>(stateDispatcher) {

    override val initState: ValreRexState = ValreRexState(
        lastOrderState = OrderState.Loading
    )

    suspend fun updateError(): ValreRexState {
        return updateState {
            it.copy(lastOrderState = OrderState.Error)
        }
    }

    /**
     * A null order still becomes Loaded rather than Error, so an empty result stays distinct from
     * a failed lookup.
     */
    suspend fun updateOrder(order: Order?): ValreRexState {
        return updateState {
            it.copy(lastOrderState = OrderState.Loaded(order))
        }
    }
}
