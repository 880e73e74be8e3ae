/*
 * Groups the inputs for rating an ended order: the order, a refresh stream, the wallet config
 * provider, the originating tab and the vehicle.
 */
package app.rateorder2

import app.navigation.tabs.BottomTab
import app.payment.WalletConfigProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.coroutines.flow.Flow

data class RateOrderParams(
    val order: TripOrderResponse.EndedOrder,
    val refreshOrderStream: Flow<Unit>,
    val paymentConfigRepo: WalletConfigProvider,
    val parentScreen: BottomTab,
    val vehicle: Vehicle
)
