package app.network2

import app.logging.NetworkLogger
import app.logging.ClientLoggingPlugin
import io.ktor.client.HttpClient

object HttpClientFactory {
    /**
     * Each call creates a new client, and nothing here caches it. The caller must reuse or close
     * it.
     */
    fun create(apiLogger: NetworkLogger): HttpClient {
        // client setup block bound to the api logger
        return HttpClient { install(ClientLoggingPlugin(apiLogger)) }
    }
}
