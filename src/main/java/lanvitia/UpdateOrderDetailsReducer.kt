/*
 * Reducer that returns a copy of the state carrying the new order detail, leaving the input state
 * unchanged.
 */
package lanvitia

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

class UpdateOrderDetailsReducer(val orderDetails: CaltaVanDetail) :
    (RalroRenState) -> RalroRenState {
    override fun invoke(state: RalroRenState): RalroRenState = state.copy(orderDetails = orderDetails)
}
