/*
 * Sets up a Ktor client with the shared plugins and defaults: logging through the given logger, an
 * optional user agent, tracing, JSON content negotiation and per-request defaults built by
 * DefaultRequestConfigurer. With expectSuccess false, non-2xx responses are handed back to callers
 * instead of raising.
 */
package app.network2

import app.logging.ClientLoggingPlugin
import app.logging.NetworkLogger
import app.staging.prefs.StagingFlashIdRepo
import app.state.CustomerCacheRepo
import app.tracing3.TracingFeature
import hosts.HostResolver
import hosts.LanguageJsonMapper
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import app.json.JsonHolder

internal fun <T : HttpClientEngineConfig> HttpClientConfig<T>.initDefaultConfigs(
    hostType: HostResolver.HostType,
    getHost: HostResolver,
    config: NetworkClientConfig,
    customerCacheRepo: CustomerCacheRepo,
    preferredLanguageJsonMapper: LanguageJsonMapper,
    userAgent: String?,
    stagingFlashIdRepo: StagingFlashIdRepo,
    apiLogger: NetworkLogger,
    includeCountry: Boolean,
) {
    install(ClientLoggingPlugin(apiLogger))

    // When userAgent is null the plugin is still installed, but agent is left at the plugin's own
    // default.
    install(UserAgent) { userAgent?.let { agent = it } }

    install(TracingFeature())

    install(ContentNegotiation) { json(JsonHolder.json) }

    expectSuccess = false

    defaultRequest {
        // A new configurer is built from these arguments each time the block runs and is applied
        // to that request's builder.
        DefaultRequestConfigurer(
            customerCacheRepo,
            includeCountry,
            preferredLanguageJsonMapper,
            config,
            stagingFlashIdRepo,
            getHost,
            hostType
        )(this)
    }
}
