/*
 * Each collect subscribes to the wrapped PorterLocation flow and routes its values through
 * LatLongCollector, which converts and filters them.
 */
package location

import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LatLongFlow(
    private val flow: Flow<PorterLocation>
) : Flow<PorterLatLong> {
    override suspend fun collect(collector: FlowCollector<PorterLatLong>) {
        flow.collect(
           LatLongCollector(collector)
        )
    }
}
