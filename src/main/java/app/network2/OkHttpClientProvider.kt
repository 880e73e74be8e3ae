/*
 * Creates a new Ktor client on every call. It hands all request settings to an
 * HttpClientConfigurer and passes itself as the engine source, so the resulting OkHttpClient gets
 * this provider's interceptor, DNS analytics and coroutine context.
 */
package app.network2

import app.dns.DnsAnalytics
import app.logging.NetworkLogger
import app.staging.prefs.StagingFlashIdRepo
import app.state.CustomerCacheRepo
import hosts.HostResolver
import hosts.LanguageJsonMapper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlin.coroutines.CoroutineContext
import okhttp3.Interceptor

class OkHttpClientProvider(
    val interceptor: Interceptor,
    val coroutineContext: CoroutineContext,
    val analytics: DnsAnalytics
) {
    operator fun invoke(
        hostType: HostResolver.HostType,
        getHost: HostResolver,
        config: NetworkClientConfig,
        customerCacheRepo: CustomerCacheRepo,
        preferredLanguageJsonMapper: LanguageJsonMapper,
        userAgent: String?,
        stagingFlashIdRepo: StagingFlashIdRepo,
        apiLogger: NetworkLogger,
        staging: Boolean
    ): HttpClient {
        val configurer = HttpClientConfigurer(
            hostType, getHost, config, customerCacheRepo,
            preferredLanguageJsonMapper, userAgent, stagingFlashIdRepo, apiLogger, staging, this
        )
        // The configurer runs as the client's configuration block, so it sees the OkHttp engine
        // config that its unchecked cast expects.
        return HttpClient(OkHttp, configurer)
    }
}
