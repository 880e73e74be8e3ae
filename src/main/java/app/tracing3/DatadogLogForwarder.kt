/*
 * Sends a LogEvent to the Datadog logger held by DatadogTracingClient. When a span is given, the
 * event is tagged with its span and trace ids, and metadata keys are prefixed with attributes. The
 * log level picks the logger method, and if the client has not set a logger yet, the call does
 * nothing.
 */
package app.tracing3

import app.logevent.LogEvent
import app.logevent.LogLevel2 as LogLevel
import com.soywiz.klock.DateTime
import io.opentracing.Span

object DatadogLogForwarder {
    fun log(log: LogEvent, span: Span?) {
        val dto = span?.let {
            mapOf(
                "dd.span_id" to span.context().toSpanId(),
                "dd.trace_id" to span.context().toTraceId()
            )
        } ?: mapOf()

        // For example, metadata key userId becomes attributes.userId.
        val attributesMap = log.metaData.mapKeys { entry ->
            "attributes.${entry.key}"
        }
        val dddto = dto + attributesMap
        val mesage = "${DateTime.fromUnix(log.ts).local.toString("MMM dd HH:mm:app.webview4.SSS")}: ${log.message}"
        when (log.logLevel) {
            LogLevel.TRACE -> DatadogTracingClient.logger?.v(mesage, log.throwable, dddto)
            LogLevel.DEBUG -> DatadogTracingClient.logger?.d(mesage, log.throwable, dddto)
            LogLevel.INFO -> DatadogTracingClient.logger?.i(mesage, log.throwable, dddto)
            LogLevel.WARN -> DatadogTracingClient.logger?.w(mesage, log.throwable, dddto)
            LogLevel.ERROR -> DatadogTracingClient.logger?.e(mesage, log.throwable, dddto)
        }
    }
}
