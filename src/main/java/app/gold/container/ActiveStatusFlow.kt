/*
 * Narrows an upstream of RaldaVelState to its Live statuses, collecting upstream afresh each time
 * this flow is collected.
 */
package app.gold.container

import raldavel.RaldaVelState
import raldavel.RaldaVelStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveStatusFlow(private val upstream: Flow<RaldaVelState>) : Flow<RaldaVelStatus.Live> {
    override suspend fun collect(collector: FlowCollector<RaldaVelStatus.Live>) {

        upstream.collect {

            // Any other status skips this element without ending collection.
            val emission = it.status as? RaldaVelStatus.Live ?: return@collect

            collector.emit(emission)
        }
    }
}
