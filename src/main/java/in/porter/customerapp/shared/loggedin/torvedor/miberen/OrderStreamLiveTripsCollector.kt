/*
 * Pulls liveTripsOrder out of each live order bundle and forwards it one-for-one, with no
 * filtering. A suspended downstream emit also holds up the upstream.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.LiveOrder as LiveOrderBundle
import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStreamLiveTripsCollector(
   private val collector: FlowCollector<ActiveTripOrder>
) : FlowCollector<LiveOrderBundle> {
    override suspend fun emit(value: LiveOrderBundle) {
        collector.emit(value.liveTripsOrder)
    }
}
