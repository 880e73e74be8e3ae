/*
 * Wraps a downstream collector and forwards only those locations whose latitude and longitude are
 * both non-zero.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.FlowCollector

class NonZeroLocationCollector(
    private val collector: FlowCollector<PorterLocation>,
) : FlowCollector<PorterLocation> {
    // Drops locations whose latitude or longitude is still zero
    override suspend fun emit(value: PorterLocation) {
        // Both values must differ from 0.0: (12.9, 0.0) and (0.0, 77.6) are dropped, while (12.9,
        // 77.6) passes.
        if (value.lat != 0.0 && value.lng != 0.0) {
            collector.emit(value)
        }
    }
}
