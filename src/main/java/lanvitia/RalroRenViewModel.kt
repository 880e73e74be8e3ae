/*
 * View model whose state is seeded from the detail flow in the params and then replaced through a
 * reducer on each update.
 */
package lanvitia

import app.courier.orderdetails.RalroRenParams
import app.flow.StateViewModel
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail
import kotlinx.coroutines.CoroutineDispatcher

class RalroRenViewModel (
    private val params: RalroRenParams,
    stateDispatcher: CoroutineDispatcher
) : StateViewModel<RalroRenState>(stateDispatcher) {

    /**
     * As a getter, it builds a fresh state from the flow's current value each time it is read.
     */
    override val initState: RalroRenState
        get() = RalroRenState(
            orderDetails = params.caltaVanDetailFlow.value
        )


    suspend fun updateOrderDetails(orderDetails: CaltaVanDetail) = updateState(
        UpdateOrderDetailsReducer(orderDetails = orderDetails)
    )

}
