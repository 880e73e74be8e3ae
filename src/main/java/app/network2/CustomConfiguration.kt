/*
 * Applies the network client settings to an OkHttp builder: timeouts from the config read as
 * seconds, a sequential custom DNS resolver when enabled, and the given interceptor added last.
 */
package app.network2

import app.dns.DnsAnalytics
import app.dns.DnsResolverFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

internal fun OkHttpClient.Builder.setCustomConfiguration(
    config: NetworkClientConfig,
    interceptor: Interceptor,
    analytics: DnsAnalytics,
    coroutineContext: CoroutineContext
): OkHttpClient.Builder {
    return apply {
        connectTimeout(config.httpTimeoutConfig.connectTimeout, TimeUnit.SECONDS)
        readTimeout(config.httpTimeoutConfig.readTimeout, TimeUnit.SECONDS)
        writeTimeout(config.httpTimeoutConfig.writeTimeout, TimeUnit.SECONDS)
        // When custom DNS is off, the builder keeps whatever DNS it already had.
        if (config.canEnableCustomDns) {
            dns(
                DnsResolverFactory.getSequentialDns(
                    config.dnsResolverConfig.dnsResolvers, analytics, coroutineContext
                )
            )
        }
    }.addInterceptor(interceptor)
}
