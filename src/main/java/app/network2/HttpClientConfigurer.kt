/*
 * Configures a client in two steps. First initDefaultConfigs applies the host, auth, language,
 * staging and logging setup, and then the engine is replaced with a prebuilt OkHttpClient. The
 * engine pieces come from the OkHttpClientProvider passed in, so every client that provider
 * creates shares its interceptor, DNS analytics and coroutine context.
 */
package app.network2

import app.logging.NetworkLogger
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient
import app.staging.prefs.StagingFlashIdRepo
import app.state.CustomerCacheRepo
import hosts.HostResolver
import hosts.LanguageJsonMapper
import io.ktor.client.HttpClientConfig

class HttpClientConfigurer(
    private val hostType: HostResolver.HostType,
    private val getHost: HostResolver,
    private val config: NetworkClientConfig,
    private val customerCacheRepo: CustomerCacheRepo,
    private val preferredLanguageJsonMapper: LanguageJsonMapper,
    private val userAgent: String?,
    private val stagingFlashIdRepo: StagingFlashIdRepo,
    private val apiLogger: NetworkLogger,
    private val staging: Boolean,
    private val engineFactory: OkHttpClientProvider
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(httpConfig: HttpClientConfig<*>) {

        httpConfig.initDefaultConfigs(
            hostType,
            getHost,
            config,
            customerCacheRepo,
            preferredLanguageJsonMapper,
            userAgent,
            stagingFlashIdRepo,
            apiLogger,
            staging
        )
        // engine setup built from the provider and the client config
        @Suppress("UNCHECKED_CAST")
        (httpConfig as HttpClientConfig<OkHttpConfig>).engine {
            // The cast above is unchecked, so this relies on the client being created with the
            // OkHttp engine, as OkHttpClientProvider does. Ktor then uses this OkHttpClient as it
            // is instead of building its own.
            preconfigured = OkHttpClient.Builder().setCustomConfiguration(
                config, engineFactory.interceptor, engineFactory.analytics, engineFactory.coroutineContext
            ).build()
        }
    }
}
