/*
 * Keeps the Datadog tracing client in step with remote config. invoke launches a coroutine in the
 * application's scope that collects the remote config stream. The coroutine keeps only the tracing
 * section, drops consecutive equal values and initialises a new client for each remaining value.
 * The client config mirrors InitDatadogTracing but takes the device ID, default products and
 * network operator name from injected providers. initTracingClient is public, so it can also be
 * called directly with a given tracing config.
 */
package app.tracing

import app.appupdate.RemoteConfigRepository
import app.tracing5.DefaultProductsProvider as DefaultProducts
import app.provider2.Supplier2
import app.tracing3.DatadogTracingClient
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.config.ConfigProvider
import device.info.StringProvider
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import network4.OperatorNameProvider
import tracing.TracingClientConfig

class UpdateDatadogTracing(
    private val remoteConfigRepo: Supplier2<RemoteConfigRepository>,
    private val getNetworkProvider: OperatorNameProvider,
    private val application: PorterApplication,
    private val getDeviceId: StringProvider,
    private val getDefaultProducts: DefaultProducts,
) : CoroutineScope {
    /**
     * Borrowing the application's coroutine context ties every coroutine launched here to the
     * application's scope and its cancellation.
     */
    override val coroutineContext: CoroutineContext
        get() = application.coroutineContext

    /**
     * Returns at once; each call launches another collector, so two calls would initialise the
     * client twice for every change.
     */
    operator fun invoke() {
        launch(Dispatchers.Default) {
            updateTracingConfigs()
        }
    }

    // Re-initialises the tracing client whenever the tracing part of the remote config changes.
    private suspend fun updateTracingConfigs() {
        // collect suspends for as long as the stream lasts. distinctUntilChanged compares with
        // equals, so an update whose tracing section is equal to the previous one does not rebuild
        // the client, while the first emission always does.
        remoteConfigRepo.get().remoteConfigStream
            .map { it.tracingConfig }
            .distinctUntilChanged()
            .collect { initTracingClient(it) }
    }

    suspend fun initTracingClient(tracingConfig: TracingRemoteConfigAM) {
        val remoteConfig = tracingConfig.toDM(getDeviceId(), getDefaultProducts, 583)
        val config = TracingClientConfig(
            "customer-app-android",
            remoteConfig,
            ConfigProvider.datadogKey,
            getNetworkProvider() ?: "",
            ""
        )
        // A new DatadogTracingClient is constructed on every call rather than reused.
        DatadogTracingClient(
            application,
            application,
            application,
            Country.IndiaCountry
        ).init(config)
    }

    companion object
}
