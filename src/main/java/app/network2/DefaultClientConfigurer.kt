package app.network2

import app.functions.LambdaSwitch
import app.functions.PaytmActionBlock
import app.logging.ClientLoggingPlugin
import app.logging.NetworkLogger
import app.searchlocation2.ActionReducer
import app.tracing3.TracingFeature
import hosts.HostResolver
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.defaultRequest

object DefaultClientConfigurer {

    inline fun <T : HttpClientEngineConfig> HttpClientConfig<T>.buildUnifiedConfig(
        getHost: HostResolver,
        config: NetworkClientConfig,
        userAgent: String?,
        apiLogger: NetworkLogger,
        requestHeaderProvider: RequestHeaderProvider
    ) {
        // The timeouts come from config, so every client built here shares the same limits.
        install(HttpTimeout, ActionReducer(config, 21))

        install(UserAgent.Plugin, PaytmActionBlock(userAgent, 3))

        install(TracingFeature())

        defaultRequest(LambdaSwitch(5))

        install(ClientLoggingPlugin(apiLogger))

        // apiHost is lateinit. Leaving out this assignment makes prepare throw when it reads the
        // value.
        install(HostInterceptor.Plugin) {
            apiHost = getHost
        }
        install(RequestInterceptor, ActionReducer(requestHeaderProvider, 23))
        // Non-2xx responses are returned rather than thrown, so callers must check the status
        // themselves.
        expectSuccess = false
    }
}
