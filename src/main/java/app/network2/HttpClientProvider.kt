package app.network2

import app.dns.DnsAnalytics
import app.logging.NetworkLogger
import hosts.HostResolver
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import kotlin.coroutines.CoroutineContext
import trips.orderhistory.ui.CheckoutLambda
import okhttp3.Interceptor

class HttpClientProvider(
    val interceptor: Interceptor,
    val coroutineContext: CoroutineContext,
    val analytics: DnsAnalytics
) {
    /**
     * Every call returns a new OkHttp-backed client. The setup block receives these arguments plus
     * this provider.
     */
    operator fun invoke(
        getHost: HostResolver,
        config: NetworkClientConfig,
        userAgent: String?,
        apiLogger: NetworkLogger,
        requestHeaderProvider: RequestHeaderProvider
    ) = HttpClient(
        OkHttp,
        // unified client setup bound to these arguments and this provider
        CheckoutLambda(getHost, config, userAgent, apiLogger, requestHeaderProvider, this, 3) as HttpClientConfig<OkHttpConfig>.() -> Unit
    )
}
