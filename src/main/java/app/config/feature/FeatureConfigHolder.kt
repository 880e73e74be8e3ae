/*
 * Keeps the current FeatureConfig in a DependentValueState built from an empty list and the given
 * config. It serves that config through FeatureConfigHandler, sending new configs through update
 * and connection status through updateStatus.
 */
package app.config.feature

import app.state7.DependentValueState
import app.status.ConnectionState
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import kotlin.coroutines.CoroutineContext

class FeatureConfigHolder(
    coroutineContext: CoroutineContext,
    featureConfig: FeatureConfig
) : DependentValueState<FeatureConfig>(emptyList(), featureConfig, coroutineContext), FeatureConfigHandler {
    init {
        // Sends the starting config through the same update path that later configs use.
        updateValue(featureConfig)
    }

    /**
     * Reads the flag from the parent's lastValue.
     */
    override fun isPaytmWalletEnabled(): Boolean = lastValue.isPaytmWalletEnabled

    override fun updateRepoStatus(status: ConnectionState) = updateStatus(status)

    override fun updateValue(featureConfig: FeatureConfig) = update(featureConfig)
}
