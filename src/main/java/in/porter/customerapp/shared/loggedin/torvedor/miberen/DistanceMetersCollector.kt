/*
 * Maps each state to its polyline distance in meters, emitting null when no polyline ETA details
 * exist; each input yields exactly one output, duplicates included.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.oblato.MibeRenState as LiveTripState
import kotlinx.coroutines.flow.FlowCollector

internal class DistanceMetersCollector(
    private val collector: FlowCollector<Long?>
) : FlowCollector<LiveTripState> {

    override suspend fun emit(value: LiveTripState) {
        val distanceMeters =
            value.polylineEtaDetails?.distanceMeters

        collector.emit(
            distanceMeters
        )
    }
}
