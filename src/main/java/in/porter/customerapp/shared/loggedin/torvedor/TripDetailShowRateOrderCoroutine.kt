/*
 * Opens the rate-order screen for an ended order, picking the V2 or the original screen from the
 * latest app config and the order's fare details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.coroutines.flow.Flow

// ShowRateOrder
internal suspend fun TorveDorInteractor.showRateOrder(
    order: TripOrderResponse.EndedOrder,
    detailListener: TorveDorInteractor.TripDetailListenerImpl,
    flow: Flow<Unit>,
    vehicle: Vehicle
) {
    val eldaRenV2Enabled = services.appConfigRepo.lastValue.isEldaRenV2Enabled
    // V2 needs both the flag on and eldaRenV2 present; otherwise the original screen, which also
    // takes the vehicle, is used.
    if (eldaRenV2Enabled && order.completedFareDetails.eldaRenV2 != null) {
        val params = detailListener.rateOrderV2Params(order, flow)
        router.attachRateOrderV2(params, RateOrderV2ListenerImpl())
    } else {
        val params = detailListener.rateOrderParams(order, flow, vehicle)
        router.attachRateOrder(params = params, listener = RateOrderListenerImpl())
    }
}
