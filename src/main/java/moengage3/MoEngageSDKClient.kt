/*
 * Connects the shared analytics client base to a MoEngage tracker and gates each outgoing call
 * except logout on the config's canUseMoEngage flag. init starts two long-running collectors: one
 * turns the config's initialisation stream into clientStatus, and the other pushes each new
 * non-null additional-properties value to the tracker. Login, user attributes and mapped events
 * are sent from launched coroutines, so callers return before the tracker is called.
 */
package moengage3

import analytics.client.AnalyticsClientAbs
import analytics.client.ClientStatus
import analytics7.MappedAnalyticsData
import analytics14.FilterStrategy
import app.analytics.moengage.MoEngageClientConfigs
import app.analytics12.AnalyticsInitializer
import app.analytics12.BaseDataMapper
import app.analytics12.MoEngageMappedData
import app.analytics13.AnalyticsTracker2
import app.ui.res.newMutableStateFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import userprops.UserPropertiesProvider

class MoEngageSDKClient(context: CoroutineContext,
                        propertiesProvider: UserPropertiesProvider,
                        filterStrategy: FilterStrategy,
                        dataMapper: BaseDataMapper,
                        moEngageConfigProvider: AnalyticsInitializer,
                        private val client: AnalyticsTracker2) :
    AnalyticsClientAbs(propertiesProvider, filterStrategy, dataMapper, context) {

    private val clientConfig: MoEngageClientConfigs = moEngageConfigProvider.provideClientConfig()
    /**
     * Starts as UNINITIALISED and only InitStatusHandler changes it; tryEmit on a MutableStateFlow
     * never fails.
     */
    private val _clientStatus: MutableStateFlow<ClientStatus> = newMutableStateFlow(ClientStatus.UNINITIALISED)
    override val clientStatus: StateFlow<ClientStatus> get() = _clientStatus.asStateFlow()
    override val clientName: String get() = "MoEngage"


    override suspend fun init(): Boolean {
        // Both collectors run until their scope is cancelled, so init returns the flag at once
        // without waiting for a first status.
        launch { InitStatusHandler()() }
        launch { UpdateAdditionalUserPropertiesHandler()() }
        return clientConfig.canUseMoEngage
    }

    private inner class InitStatusHandler {
        suspend operator fun invoke() = with(clientConfig) {
            // canUseMoEngage is read again for each value, and repeats are dropped: true, true,
            // false emits INITIALISED once and then INIT_FAILED.
            isInitialisedStream
                .filter { canUseMoEngage }
                .distinctUntilChanged()
                .collect { isSuccess ->
                    if (isSuccess)
                        _clientStatus.tryEmit(ClientStatus.INITIALISED)
                    else
                        _clientStatus.tryEmit(ClientStatus.INIT_FAILED)
                }
        }
    }

    private inner class UpdateAdditionalUserPropertiesHandler {
        suspend operator fun invoke() = with(clientConfig) {
            // Nulls and consecutive equal values are skipped, so the tracker receives only
            // changes.
            userPropertiesStream
                .filter { canUseMoEngage }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    client.setAdditionalUserAttributes(it)
                }
        }
    }

    override fun onLogin(userId: String) {
        if (!clientConfig.canUseMoEngage) return
        // These two coroutines are independent, so attributes may be set before or after onLogin
        // runs.
        launch {
            client.onLogin(userId)
        }
        launch {
            // Only the first value is used; if the flow completes empty, nothing is set.
            clientConfig.userAttributes.firstOrNull()?.let {
                client.setUserAttribute(it)

            }
        }
    }

    override fun onLogout() {
        // Unlike the other calls, this is not gated by canUseMoEngage.
        client.onLogout()
    }

    override suspend fun recordEventActual(mappedData: MappedAnalyticsData) {
        if (!clientConfig.canUseMoEngage) return
        launch {
            (mappedData as MoEngageMappedData).let {
                client.recordEvent(it.eventName, it.attrs)
            }
        }
    }

    companion object {
    }
}
