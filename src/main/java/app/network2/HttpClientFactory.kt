package app.network2

import app.logging.NetworkLogger
import app.logging.ClientLoggingPlugin
import hosts.BackendOverride
import hosts.HostResolver
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestPipeline

object HttpClientFactory {
    /**
     * Each call creates a new client, and nothing here caches it. The caller must reuse or close
     * it.
     */
    fun create(apiLogger: NetworkLogger): HttpClient {
        // client setup block bound to the api logger. Under the porter.backend setting a full URL marked host_type
        // BASIC goes to that server, as HostInterceptor takes it there on the other clients.
        return HttpClient { install(ClientLoggingPlugin(apiLogger)) }.apply {
            requestPipeline.intercept(HttpRequestPipeline.Before) {
                if (context.headers["host_type"] == HostResolver.HostType.BASIC.type) BackendOverride.applyToBasic(context.url)
                else BackendOverride.applyTo(context.url)
                // The marker is internal, as on the other clients (HostInterceptor): it is not sent.
                context.headers.remove("host_type")
            }
        }
    }
}
