/*
 * Exposes app config as a ValueStream over an AppConfigRepository, reading values and status from
 * the observer whenever one is set and from the repository otherwise. New values go to the
 * repository first and are then mirrored to the observer, which keeps the two in step. Calling
 * update swaps or clears the observer and so changes where later reads come from.
 */
package app.config.repo

import appconfig.AppConfigObserver
import app.status.ConnectionState
import composite.repo.ValueStream
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class AppConfigStore(context: CoroutineContext, private val repo: AppConfigRepository, private var observer: AppConfigObserver?) : ValueStream<AppConfig>, CoroutineScope {

    private val scope = CoroutineScope(context)

    // The observer, when set, takes precedence over the underlying repository
    override val lastValue: AppConfig
        get() = (observer ?: repo).lastValue

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override val currStatus: ConnectionState?
        get() = (observer ?: repo).currStatus

    override val statuses: Flow<ConnectionState>
        get() = (observer ?: repo).statuses

    override val values: Flow<AppConfig>
        get() = (observer ?: repo).values

    suspend fun fetchAppConfig(time: Int?) = repo.fetchAppConfig(time)

    /**
     * Reports LOADING, then LIVE only after the fetched value has reached the observer; any
     * exception marks ERROR and is rethrown to the caller.
     */
    suspend fun refresh(time: Int?): AppConfig {
        try {
            observer?.updateRepoStatus(ConnectionState.LOADING)
            repo.refresh(time)
            val value = repo.lastValue
            observer?.updateAppConfigs(value)
            observer?.updateRepoStatus(ConnectionState.LIVE)
            return value
        } catch (e: Exception) {
            observer?.updateRepoStatus(ConnectionState.ERROR)
            throw e
        }
    }

    fun update(observer: AppConfigObserver?) {
        this@AppConfigStore.observer = observer
    }

    fun updateAppConfigs(appConfig: AppConfig) {
        repo.updateAppConfigs(appConfig)
        observer?.updateAppConfigs(appConfig)
    }
}
