/*
 * Pulls the live order out of a state and gives null while the order state is idle.
 */
package location.tracking

import app.fare3.LiveOrder
import app.oblato.MibeRenState

class OrderFromStateMapper {

    operator fun invoke(state: MibeRenState): LiveOrder? {
        return when (val orderState = state.orderState) {
            is MibeRenState.OrderState.IdleOrderState -> null
            is MibeRenState.OrderState.LiveOrderState -> orderState.order
        }
    }
}
