/*
 * Builds an OkHttp-backed client. Its plugins come from DefaultClientConfigurer's unified setup,
 * and its engine is a prebuilt OkHttpClient that carries this provider's interceptor, DNS
 * analytics and coroutine context.
 */
package app.network2

import app.dns.DnsAnalytics
import app.logging.NetworkLogger
import hosts.HostResolver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlin.coroutines.CoroutineContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientProvider(
    val interceptor: Interceptor,
    val coroutineContext: CoroutineContext,
    val analytics: DnsAnalytics
) {
    operator fun invoke(
        getHost: HostResolver,
        config: NetworkClientConfig,
        userAgent: String?,
        apiLogger: NetworkLogger,
        requestHeaderProvider: RequestHeaderProvider
    ) = HttpClient(OkHttp) {
        with(DefaultClientConfigurer) { buildUnifiedConfig(getHost, config, userAgent, apiLogger, requestHeaderProvider) }
        engine {
            // The label picks the provider's own coroutineContext rather than any member with the
            // same name on the engine or client config receivers.
            preconfigured = OkHttpClient.Builder()
                .setCustomConfiguration(config, interceptor, analytics, this@HttpClientProvider.coroutineContext).build()
        }
    }
}
