/*
 * Ktor plugin that appends the provider's common headers to each request at the Before phase,
 * choosing them by the request's "host_type" header. prepare runs the config block and builds the
 * plugin from its headerProvider, and install registers the interceptor on the client.
 */
package app.network2

import hosts.HostResolver
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey

internal data class RequestInterceptor(private val requestHeaderProvider: RequestHeaderProvider) {

    class Config {
        lateinit var headerProvider: RequestHeaderProvider
    }

    companion object Plugin : HttpClientPlugin<Config, RequestInterceptor> {
        override val key: AttributeKey<RequestInterceptor> = AttributeKey("RequestInterceptor")

        override fun prepare(block: Config.() -> Unit): RequestInterceptor {
            val config = Config()
            block(config)
            // If the block never sets headerProvider, reading it here throws
            // UninitializedPropertyAccessException.
            return RequestInterceptor(config.headerProvider)
        }

        override fun install(plugin: RequestInterceptor, scope: HttpClient) {
            // Adds the common headers chosen by the request's host type
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                // OMS and customer-app gateway hosts include country and CMS gateway omits it;
                // BASIC, unknown or missing host types add nothing.
                val headers: Map<String, Any> = when (context.headers["host_type"]) {
                    HostResolver.HostType.OMS.type -> plugin.requestHeaderProvider.provide(true)
                    HostResolver.HostType.CMS_GATEWAY.type -> plugin.requestHeaderProvider.provide(false)
                    HostResolver.HostType.CUSTOMERAPP_GATEWAY.type -> plugin.requestHeaderProvider.provide(true)
                    HostResolver.HostType.BASIC.type -> emptyMap()
                    else -> emptyMap()
                }
                for ((k, v) in headers) {
                    // append adds to any existing values, and each value is sent as its toString,
                    // so the language JSON element goes out as JSON text.
                    context.headers.append(k, v.toString())
                }
            }
        }
    }
}
