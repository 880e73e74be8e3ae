/*
 * Re-emits each upstream rental booking as its package UUID, skipping bookings whose UUID is null.
 */
package review.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PackageUuidFlow(
    val upstream: Flow<*>
) : Flow<String> {

    public override suspend fun collect(collector: FlowCollector<String>): Unit =
        upstream.collect(PackageUuidCollector(collector))
}
