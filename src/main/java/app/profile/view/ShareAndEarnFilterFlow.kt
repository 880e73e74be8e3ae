package app.profile.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A thin [Flow] adapter that delegates to [flow] with
 * [ShareAndEarnFilterCollector].
 */
internal class ShareAndEarnFilterFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The filtering happens in the wrapped collector; this adapter adds no buffering and no
        // context switch.
        flow.collect(ShareAndEarnFilterCollector(collector))
    }
}
