/*
 * Holds the labour screen state: per-vehicle-id maps of services and porter assist, optional order
 * info and subscription status, and the selected vehicle position's view state.
 */
package labour

import app.booking.options.PorterAssistState
import app.booking.options.VasState
import app.insets.ViewState2
import app.labour.order.LabourOrderInfo
import app.subscription.ApiSubscriptionStatus

data class LabourState(
    val vehicleIdToServicesMap: Map<Int, List<VasState>>,
    val orderInfo: LabourOrderInfo?,
    val status: ApiSubscriptionStatus?,
    val selectedVehiclePosition: ViewState2,
    val vehicleIdToPorterAssistMap: Map<Int, PorterAssistState>
)
