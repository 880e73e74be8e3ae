/*
 * Wraps HTTP calls made with the Ktor client in OpenTracing spans. `buildAndStartSpan` starts one
 * span per request and saves it in `GlobalSpanStore` under the caller's `traceId`.
 * `updateSpanWithResponse` and `logError` then add tags to that span, and `endSpan` finishes it
 * and removes the store entry. The caller must hold on to both the span and the `traceId` between
 * these calls. `init` copies the network settings from remote config, and each public method
 * catches its own failures, logs them and passes them to `CrashExceptionHandler` instead of
 * throwing.
 */
package app.tracing4

import app.internal.util.HttpKeys
import io.opentracing.util.GlobalTracer as Tracer
import app.internal.util.setResourceName
import app.logger2.Logger3
import app.logger2.logger
import app.logevent.LogEvent
import app.logevent.LogLevel2 as LogLevel
import app.sdk.state.ThrowableLogger
import io.opentracing.Span as TraceSpan
import app.tracing3.DatadogLogForwarder
import app.tracing3.GlobalSpanStore
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.commons.tracing.entities.Product
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import tracing.TracingRemoteConfig

object PorterNetworkTracer {

    private var excludedPaths: List<String> = emptyList()
    private var logStackTrace: Boolean = false
    private var logNetworkStackTrace: Boolean = false
    /**
     * Unlike the other flags this starts true, so spans can be built before `init`, with no
     * excluded paths.
     */
    private var enabled: Boolean = true
    private var products : List<Product> = emptyList()


    fun init(tracingConfig: TracingRemoteConfig) {
        enabled = tracingConfig.networkTracingConfig.enabled
        this.excludedPaths = tracingConfig.networkTracingConfig.excludedPaths
        logStackTrace = tracingConfig.networkTracingConfig.shouldLogStackTrace
        logNetworkStackTrace = tracingConfig.networkTracingConfig.shouldLogNetworkStackTrace
        products = tracingConfig.products
    }


    /**
     * Yields null when disabled, when tracing is not initialized, when the path is excluded, or
     * when building throws.
     */
    suspend fun buildAndStartSpan(
        traceId: String,
        builder: HttpRequestBuilder,
        method: HttpMethod
    ): TraceSpan? {
        if (!enabled) {
            return null
        }
        return runCatching {
            buildAndStartSpanActual(traceId, builder, method)
        }.onFailure {
            logger().error(
                throwable = it,
                message = { "Error building span" },
                tag = "PorterNetworkTracer"
            )
            // After logging, the failure is handed to `CrashExceptionHandler`, and `getOrNull`
            // turns the call's result into null.
            CrashExceptionHandler(it)
        }.getOrNull()
    }

    private suspend fun buildAndStartSpanActual(
        traceId: String,
        builder: HttpRequestBuilder,
        method: HttpMethod
    ): TraceSpan? {
        if (!CountryTracingHelper.instance.isTracingInitialized) {
            return null
        }
        // The path segments are joined with "/" and compared by exact string equality against
        // `excludedPaths`, so host and query string take no part in the match.
        val url = builder.url.pathSegments.joinToString("/")
        if (excludedPaths.contains(url)) {
            return null
        }
        val traceSpan = Tracer.get().buildSpan("api_call.trace").start()
        val userCountry = CountryTracingHelper.instance.countryCodePrefix
        traceSpan.setTag(HttpKeys.HTTP_METHOD_KEY, method.value)
        // The resource name is the country prefix, the method and the joined path separated by
        // spaces, so a GET to segments v1 and orders ends in "GET v1/orders".
        traceSpan.setResourceName("$userCountry ${method.value} $url")
        // Stored under `traceId` so that `endSpan` can remove the same entry later.
        GlobalSpanStore.save(traceId, traceSpan)
        return traceSpan
    }


    /**
     * The store entry is removed only if `finish` did not throw first.
     */
    suspend fun endSpan(traceSpan: TraceSpan, traceId: String) {
        runCatching {
            traceSpan.finish()
            GlobalSpanStore.remove(traceId)
        }.onFailure {
            logger().error(
                throwable = it,
                message = { "Error removing span" },
                tag = "PorterNetworkTracer"
            )
            CrashExceptionHandler(it)

        }
    }


    suspend fun logError(
        traceSpan: TraceSpan,
        throwable: Throwable,
        responseCode: Int,
        logErrorAsException: Boolean
    ) {
        runCatching {
            // Falls back to an empty map when no common app attributes are set, in which case no
            // attribute tags are added.
            val metadata = Logger3.Companion.commonAppAttributes?.getCommonAppAttributesMap() ?: emptyMap()
            // With network stack traces off, an empty string is passed on to `logThrowable` or to
            // the `error_stacktrace` tag.
            val stackTrace = if (logNetworkStackTrace) {
                throwable.stackTraceToString()
            } else {
                ""
            }
            metadata.forEach { (k, v) ->
                traceSpan.setTag("attributes.$k", v)
            }
            // This shares a key with `updateSpanWithResponse`, so whichever of the two runs last
            // sets the status on the span.
            traceSpan.setTag(
                HttpKeys.HTTP_STATUS_KEY,
                responseCode
            )
            // Forwarding a log event depends on `logStackTrace`, independently of whether the
            // stack trace text is captured.
            if (logStackTrace) {
                DatadogLogForwarder.log(
                    LogEvent(
                        logLevel = LogLevel.ERROR,
                        message = "Api call failed",
                        throwable = throwable,
                        metaData = metadata
                    ),
                    traceSpan
                )
            }
            // Either the throwable goes through `ThrowableLogger`, or only its message and the
            // stack trace string are set as plain tags.
            if (logErrorAsException) {
                ThrowableLogger.logThrowable(traceSpan, throwable, stackTrace)
            } else {
                throwable.message?.let { traceSpan.setTag("error_message", it) }
                traceSpan.setTag("error_stacktrace", stackTrace)
            }
        }.onFailure {
            logger().error(
                throwable = it,
                message = { "Error logging error" },
                tag = "PorterNetworkTracer"
            )
            CrashExceptionHandler(it)
        }
    }


    /**
     * Only adds URL and status tags; finishing the span is left to `endSpan`.
     */
    suspend fun updateSpanWithResponse(span: TraceSpan, response: HttpResponse) {
        try {
            val requestUrl = response.request.url.toString()
            span.setTag(HttpKeys.HTTP_URL_KEY, requestUrl)
            span.setTag(HttpKeys.HTTP_STATUS_KEY, response.status.value)
        } catch (e: Throwable) {
            logger().error(
                throwable = e,
                message = { "Error updating span with response" },
                tag = "PorterNetworkTracer"
            )
            CrashExceptionHandler(e)
        }
    }


}
