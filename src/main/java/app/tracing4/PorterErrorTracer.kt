/*
 * Reports errors as spans on the global OpenTracing tracer, but only after `init` has stored an
 * enabled remote config. `init` sets the enabled flag, the stack-trace flag and the whitelist,
 * which `trace` and `traceActual` read on every call. `trace` moves the work onto
 * `Dispatchers.Default`. `traceActual` then builds, tags, logs and finishes one span per error,
 * and it logs any failure instead of throwing it.
 */
package app.tracing4

import app.internal.util.HttpKeys
import io.opentracing.util.GlobalTracer as Tracer
import app.internal.util.setResourceName
import app.logger2.logger
import app.logevent.LogEvent
import app.logevent.LogLevel2 as LogLevel
import app.sdk.state.ThrowableLogger
import app.tracing3.DatadogLogForwarder
import app.whitelist.WhitelistCheckerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracing.ErrorTrace
import tracing.TracingRemoteConfig

object PorterErrorTracer {

    /**
     * Starts false, so `trace` does nothing until `init` receives a config whose `enabled` is
     * true.
     */
    private var enabled: Boolean = false
    private var logStackTrace: Boolean = false
    private var whitelistedErrors: List<TracingRemoteConfig.WhitelistedError> = emptyList()

    fun init(config: TracingRemoteConfig.ErrorTracingConfig) {
        this.enabled = config.enabled
        this.logStackTrace = config.shouldLogStackTrace
        whitelistedErrors = config.whitelistedErrors
    }


    /**
     * When disabled, this returns at once without switching dispatchers; otherwise it suspends
     * until `traceActual` has finished on `Dispatchers.Default`.
     */
    suspend fun trace(e: ErrorTrace) {
        if (!enabled) {
            return
        }
        withContext(Dispatchers.Default) {
            traceActual(e)
        }
    }

    private fun traceActual(e: ErrorTrace) {
        runCatching {
            // The stack trace string is built once and reused for both the whitelist check and
            // `logThrowable`.
            val errorString = e.throwable.stackTraceToString()
            // Nothing is traced before tracing is set up or for whitelisted errors
            if (!CountryTracingHelper.instance.isTracingInitialized || WhitelistCheckerUseCase(
                    e.throwable,
                    errorString,
                    whitelistedErrors
                )
            ) {
                // `runCatching` is inline, so this leaves `traceActual` itself: no span is started
                // and `onFailure` does not run.
                return
            }
            val traceSpan = Tracer.get().buildSpan("error.trace").start()
            val userCountry = CountryTracingHelper.instance.countryCodePrefix
            // The resource name is the country prefix and the product name joined by one space.
            traceSpan.setResourceName("$userCountry ${e.productName}")
            e.componentName?.let {
                traceSpan.setTag("component_name", it)
            }
            e.statusCode?.let {
                traceSpan.setTag(HttpKeys.HTTP_STATUS_KEY, it)
            }

            // Each attribute key gets an "attributes." prefix, so key "screen" becomes tag
            // "attributes.screen".
            e.attributes.forEach { (k, v) ->
                traceSpan.setTag("attributes.$k", v)
            }
            ThrowableLogger.logThrowable(traceSpan, e.throwable, errorString)
            if (logStackTrace) {
                DatadogLogForwarder.log(
                    LogEvent(
                        logLevel = LogLevel.ERROR,
                        message = "Unknown error occurred",
                        throwable = e.throwable,
                        metaData = e.attributes
                    ),
                    traceSpan
                )
            }
            // The span is finished only after all tags and the optional log forward have been
            // added.
            traceSpan.finish()
        }.onFailure {
            // Failures are logged under this tag and swallowed, so tracing errors never reach the
            // caller of `trace`.
            logger().error(
                throwable = it,
                message = { "Error tracing failed" },
                tag = "PorterErrorTracer"
            )
        }
    }


}
