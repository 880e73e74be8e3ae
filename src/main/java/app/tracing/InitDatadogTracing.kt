/*
 * Builds a tracing configuration from a default-constructed tracing remote config, the device's
 * Android ID and the default products, then initialises a Datadog tracing client with it and logs
 * that it is done. The public invoke moves this work onto Dispatchers.Default and suspends the
 * caller until it finishes.
 */
package app.tracing

import android.provider.Settings
import app.logger2.logger
import app.tracing5.DefaultProductsProvider as DefaultProducts
import app.tracing3.DatadogTracingClient
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.config.ConfigProvider
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracing.TracingClientConfig

class InitDatadogTracing(private val application: PorterApplication) {


    /**
     * Uses a freshly constructed TracingRemoteConfigAM, so the client starts from default tracing
     * values rather than a fetched remote config.
     */
    private suspend fun initTracingClientWithDefaults() {
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        val remoteConfig = TracingRemoteConfigAM()
            .toDM(androidId!!, DefaultProducts(application), 583)
        // Unlike UpdateDatadogTracing, the fourth argument is left empty here instead of taking a
        // network operator name.
        val config = TracingClientConfig(
            "customer-app-android",
            remoteConfig,
            ConfigProvider.datadogKey,
            "",
            ""
        )
        DatadogTracingClient(
            application,
            application,
            application,
            Country.IndiaCountry
        ).init(config)
        logger().info(message = { "Datadog tracing initialised" }, tag = "InitDatadogTracing")
    }

    private suspend fun invokeActual() {
        initTracingClientWithDefaults()
    }

    /**
     * Suspends until the client is initialised and the log line is written; the work runs on
     * Dispatchers.Default whatever dispatcher the caller is on.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            invokeActual()
        }
    }
}
