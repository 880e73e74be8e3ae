package app.logging

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey

/**
 * A Ktor HttpClient plugin that intercepts requests, responses, and errors,
 * delegating all logging to the provided [NetworkLogger].
 */
class ClientLoggingPlugin(private val apiLogger: NetworkLogger) :
    HttpClientPlugin<Unit, NetworkLogger> {

    /** Attribute key under which the plugin is registered */
    override val key = AttributeKey<NetworkLogger>("ClientLogging")

    /** Returns the logger given to the constructor; the configuration block is ignored */
    override fun prepare(block: Unit.() -> Unit): NetworkLogger = apiLogger

    /**
     * Registers three hooks. Send failures and response-receive failures go to recordError.
     * Completed responses go to recordResponse or recordResponseError depending on their status.
     */
    override fun install(plugin: NetworkLogger, scope: HttpClient) {

        // Override the Request (Send) Pipeline
        scope.sendPipeline.intercept(HttpSendPipeline.Before) {
            val url = Url(context.url).toString()
            val method = context.method.value

            // Only text bodies are logged as text; anything else is logged via toString()
            val body = context.body
            // Each header becomes "name: v1, v2", and the list is rendered with List.toString,
            // e.g. [Accept: application/json, X-Id: 7].
            val rawHeaders = context.headers.entries().map { (k, v) -> "$k: ${v.joinToString(", ")}" }.toString()
            val bodyText = if (body is TextContent) body.text else body.toString()

            // Capture and record the request details
            try {
                plugin.recordRequest(method, url, bodyText, rawHeaders)
            } catch (e: Throwable) {
                // A failure while logging must not break the request.
            }
            // Proceed with the request, recording any failure before rethrowing it.
            try {
                proceedWith(subject)
            } catch (e: Throwable) {
                plugin.recordError(method, url, e)
                throw e
            }

        }
        // Override the Response Pipeline
        scope.responsePipeline.intercept(HttpResponsePipeline.Receive) {

            // Read method and URL up front so they can be used in the catch block.
            val method = context.request.method.value
            val url = context.request.url.toString()
            try {
                proceedWith(subject)
            } catch (e: Throwable) {
                // Record failures while receiving the response, then rethrow them.
                plugin.recordError(method, url, e)
                throw e
            }

        }

        // OVERRIDE RESPONSE OBSERVER
        ResponseObserver.Plugin.install(
            ResponseObserver(responseHandler = { response ->
                val method = response.call.request.method.value
                val url = response.call.request.url.toString()
                // GMTDate timestamps are epoch milliseconds, so this is the round-trip time. For
                // example, sent at 1000 and received at 1250 gives 250, which is passed on as
                // `timestamp`.
                val duration = response.responseTime.timestamp - response.requestTime.timestamp

                // Failures here are recorded but not rethrown, so a body that cannot be read as
                // text only produces an error event.
                try {
                    // Capture and log the response details (body, status, duration)
                    val bodyText = response.bodyAsText()
                    // isSuccess covers only 2xx codes. Unfollowed redirects, 4xx and 5xx go to
                    // recordResponseError with their body.
                    if (response.status.isSuccess()) {

                        plugin.recordResponse(method, url, response.status.value, bodyText, duration)
                    } else {
                        plugin.recordResponseError(method, url, response.status.value, bodyText, duration)
                    }
                } catch (e: Throwable) {
                    // This catches exceptions during the (body, status, duration) capture
                    // (e.g., if `response.bodyAsText()` fails).
                    plugin.recordError(method, url, e)
                }
            }), scope
        )
    }


}
