/*
 * Applies the shared client setup in one pass: timeouts given in seconds, an optional user agent,
 * tracing, logging, a default scheme, host rewriting by HostInterceptor and headers from the
 * request header provider.
 */
package app.network2

import app.logging.ClientLoggingPlugin
import app.logging.NetworkLogger
import app.tracing3.TracingFeature
import hosts.BackendOverride
import hosts.HostResolver
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.URLProtocol

object DefaultClientConfigurer {

    fun <T : HttpClientEngineConfig> HttpClientConfig<T>.buildUnifiedConfig(
        getHost: HostResolver,
        config: NetworkClientConfig,
        userAgent: String?,
        apiLogger: NetworkLogger,
        requestHeaderProvider: RequestHeaderProvider
    ) {
        install(HttpTimeout) {
            // Config values are seconds scaled to milliseconds, so a connectTimeout of 30 becomes
            // 30000.
            connectTimeoutMillis = config.httpTimeoutConfig.connectTimeout * 1000
            socketTimeoutMillis = config.httpTimeoutConfig.readTimeout * 1000
        }

        // With a null userAgent the plugin keeps its own default agent.
        install(UserAgent) { userAgent?.let { agent = it } }

        install(TracingFeature())

        defaultRequest { url { protocol = BackendOverride.url?.protocol ?: URLProtocol.HTTPS } }

        install(ClientLoggingPlugin(apiLogger))

        install(HostInterceptor.Plugin) {
            apiHost = getHost
        }
        install(RequestInterceptor) { headerProvider = requestHeaderProvider }
        // Non-2xx responses do not throw, so callers must check the status themselves.
        expectSuccess = false
    }
}
