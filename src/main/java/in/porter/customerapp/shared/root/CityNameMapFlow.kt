/*
 * Turns a flow of optional GeoRegion values into a flow of their names by collecting through
 * CityNameMapCollector on each collection.
 */
package `in`.porter.customerapp.shared.root

import georegion2.GeoRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CityNameMapFlow(private val flow: Flow<GeoRegion?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(
            collector = CityNameMapCollector(collector),
        )
    }
}
