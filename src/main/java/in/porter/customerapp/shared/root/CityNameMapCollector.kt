/*
 * Maps each emitted GeoRegion to its name, forwarding null downstream when the region itself is
 * null.
 */
package `in`.porter.customerapp.shared.root

import georegion2.GeoRegion
import kotlinx.coroutines.flow.FlowCollector

internal class CityNameMapCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<GeoRegion?> {
    override suspend fun emit(value: GeoRegion?) {
        collector.emit(value?.name)
    }
}
