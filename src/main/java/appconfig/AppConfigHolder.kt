/*
 * Holds the current AppConfig as a DependentValueState built from an empty list and the given
 * config, and forwards the observer's config and connection-status callbacks to the base class.
 */
package appconfig

import app.state7.DependentValueState
import app.status.ConnectionState
import `in`.porter.customerapp.shared.model.AppConfig
import kotlin.coroutines.CoroutineContext

class AppConfigHolder(
    coroutineContext: CoroutineContext,
    appConfig : AppConfig
) : DependentValueState<AppConfig>(emptyList(), appConfig,coroutineContext), AppConfigObserver {

    /**
     * Sends the starting config through the same update path that later configs use.
     */
    init {
        updateAppConfigs(appConfig)
    }

    override fun updateAppConfigs(appConfig: AppConfig) {
        update(appConfig)
    }

    override fun updateRepoStatus(status: ConnectionState) {
        updateStatus(status)
    }
}
