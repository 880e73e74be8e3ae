package app.analytics.metadata

import app.analytics.kafka.ExceptionRecorder
import app.errorhandling.CrashReporter

/**
 * Reports the event pipeline's failures to the crash reporter, with their extras as keys.
 */
class CrashlyticsMetadataProvider(private val porterCrashlytics: CrashReporter) : ExceptionRecorder {
    override fun recordException(exception: Exception, extras: Map<String, *>) {
        porterCrashlytics.recordException(exception, extras.mapValues { it.value ?: "null" })
    }
}
