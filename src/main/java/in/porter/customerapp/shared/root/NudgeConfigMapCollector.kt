/*
 * Extracts the canUseIxtelinSDK flag from each RemoteConfig's porterNudgeConfig and emits just
 * that boolean to the wrapped collector.
 */
package `in`.porter.customerapp.shared.root

import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import kotlinx.coroutines.flow.FlowCollector

internal class NudgeConfigMapCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<RemoteConfig> {
    override suspend fun emit(value: RemoteConfig) {
        collector.emit(value.porterNudgeConfig.canUseIxtelinSDK)
    }
}
