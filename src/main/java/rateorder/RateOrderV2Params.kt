/*
 * Carries the inputs for building the rate-order interactor: the ended order, a refresh trigger
 * stream, payment config and an optional vehicle type id.
 */
package rateorder

import app.payment.WalletConfigProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import kotlinx.coroutines.flow.Flow

data class RateOrderV2Params(
    val order: TripOrderResponse.EndedOrder,
    val refreshOrderStream: Flow<Unit>,
    val paymentConfigRepo: WalletConfigProvider,
    val vehicleTypeId: Int?
)
