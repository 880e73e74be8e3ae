/*
 * Narrows a RemoteConfig flow to a boolean flow of the nudge config's canUseIxtelinSDK flag,
 * mapping each value through NudgeConfigMapCollector.
 */
package `in`.porter.customerapp.shared.root

import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NudgeConfigMapFlow(private val flow: Flow<RemoteConfig>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            collector = NudgeConfigMapCollector(collector),
        )
    }
}
