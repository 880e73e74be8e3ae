package app.profile.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A thin [Flow] adapter that delegates to [flow] with [SavedAddressFilterCollector].
 */
internal class SavedAddressFilterFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collection gets its own filter wrapper, and upstream errors and completion pass
        // through unchanged.
        flow.collect(SavedAddressFilterCollector(collector))
    }
}
