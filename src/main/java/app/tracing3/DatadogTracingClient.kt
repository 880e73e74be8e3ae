/*
 * Sets up Datadog logging and tracing once per process. init moves the work to
 * Dispatchers.Default. initActual first initialises the session, network and error tracers from
 * remote config. Then, only if remote tracing is enabled, it claims a guard, initialises the
 * Datadog SDK, registers a global AndroidTracer and builds the logger that DatadogLogForwarder
 * reads. The guard flags live in the companion, so all instances share them.
 */
package app.tracing3

import android.content.Context
import android.os.Build
import android.util.Log
import app.config2.AppConfig2
import app.config2.AppEnvironment
import app.ui.res.CrashExceptionHandler
import app.tracing4.PorterErrorTracer as ErrorTracer
import app.tracing4.PorterNetworkTracer as NetworkTracer
import app.tracing4.SessionTracer
import commons.tracing.session.PorterSessionManager as TracingSessionManager
import tracing.TracingClientConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.privacy.TrackingConsent
import io.opentracing.util.GlobalTracer
import com.datadog.android.log.Logger
import com.datadog.android.tracing.AndroidTracer
import com.datadog.android.tracing.TracingHeaderType

class DatadogTracingClient(
    val context: Context,
    private val appDependencies: AppConfig2,
    private val appLevelCoroutineScope: CoroutineScope,
    private val country: Country
) {
    companion object {
        @Volatile
        private var initialized: Boolean = false
        @Volatile
        private var initializing: Boolean = false
        /**
         * Stays null until setup succeeds, and the forwarder uses safe calls on it, so logs sent
         * before then or after a failed setup are dropped.
         */
        var logger: Logger? = null
            private set
    }

    suspend fun init(config: TracingClientConfig) {
        withContext(Dispatchers.Default) {
            initActual(config)
        }
    }

    suspend fun initActual(configFactory: TracingClientConfig) {

        // These four tracers are initialised on every call, even when Datadog is disabled or
        // already set up, because they run before both early returns.
        TracingSessionManager.init(appLevelCoroutineScope, configFactory.remoteConfig)
        SessionTracer.init(configFactory.remoteConfig.sessionTracingConfig)
        NetworkTracer.init(configFactory.remoteConfig)
        ErrorTracer.init(configFactory.remoteConfig.errorTracingConfig)

        if (!configFactory.remoteConfig.enabled) return
        // The check and the claim happen under one lock on the companion, so of two concurrent
        // calls only one goes on to initialise and the other returns.
        synchronized(DatadogTracingClient) {
            if (initialized || initializing) return
            initializing = true
        }
        // Any exception during SDK setup goes to CrashExceptionHandler instead of propagating, and
        // initialized then stays false.
        runCatching {
            val datadogCoreConfig = Configuration.Builder(
                logsEnabled = true,
                tracesEnabled = true,
                crashReportsEnabled = false,
                rumEnabled = false
            ).useSite(DatadogSite.US5)
                .setBatchSize(BatchSize.SMALL)
                .build()
            val credential = Credentials(
                clientToken = configFactory.datadogKey,
                envName = environmentName(country),
                variant = appDependencies.buildFlavor,
                rumApplicationId = null,
                serviceName = configFactory.serviceName
            )
            // Consent is granted up front, so the SDK may collect and upload data as soon as it is
            // initialised.
            Datadog.initialize(context, credential, datadogCoreConfig, TrackingConsent.GRANTED)
            Datadog.setVerbosity(Log.INFO)


            val tracingConfig = buildGlobalConfig(configFactory)

            // setting global configuration for tracing
            GlobalTracer.registerIfAbsent(tracingConfig)

            // initialising datadog logger
            logger = Logger.Builder()
                .setBundleWithTraceEnabled(true)
                .setBundleWithRumEnabled(false)
                .setLoggerName("AppLogger")
                .setServiceName(configFactory.serviceName)
                .build()

            initialized = true
        }.onFailure { throwable ->
            CrashExceptionHandler.invoke(throwable)
        }
        // Reset after both success and failure, so a later call can retry a failed attempt, while
        // a successful one stays blocked by initialized.
        initializing = false
    }

    /**
     * Builds the tracer with Datadog header propagation and global tags for the app version, the
     * OS, the device and the network details from config.
     */
    private fun buildGlobalConfig(config: TracingClientConfig): AndroidTracer {
        return AndroidTracer.Builder()
            .setTracingHeaderTypes(setOf(TracingHeaderType.DATADOG)).apply {
                addGlobalTag("app.version_code", appDependencies.versionCode.toString())
                addGlobalTag("app.version_name", appDependencies.versionName)
                addGlobalTag("os.version", Build.VERSION.RELEASE)
                addGlobalTag("device.make", Build.MANUFACTURER)
                addGlobalTag("device.model", Build.MODEL)
                addGlobalTag("device.network_operator", config.networkOperator)
                addGlobalTag("device.network_type", config.networkType)
            }.build()
    }

    /**
     * Maps country and environment to the Datadog env name: India on staging gives staging, and
     * Turkiye in production gives prod-uae. The when is used as an expression with no else, so it
     * must cover every Country value to compile.
     */
    private fun environmentName(country: Country): String {
        return when (country) {
            Country.IndiaCountry -> if (appDependencies.environment == AppEnvironment.Staging) "staging" else "production"
            Country.BangladeshCountry, Country.UaeCountry,Country.TurkiyeCountry-> {
                if (appDependencies.environment == AppEnvironment.Staging) "staging-uae" else "prod-uae"
            }
        }
    }
}
