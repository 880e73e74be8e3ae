/*
 * Receives PorterLocation values, converts each with toKMP and forwards only non-null results, so
 * locations that cannot be mapped are silently dropped.
 */
package location

import address.mapping.toKMP
import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.FlowCollector

internal class LatLongCollector(
    private val collector: FlowCollector<PorterLatLong>
) : FlowCollector<PorterLocation> {
    override suspend fun emit(value: PorterLocation) {
        value.toKMP()?.let {
            collector.emit(it)
        }
    }
}
