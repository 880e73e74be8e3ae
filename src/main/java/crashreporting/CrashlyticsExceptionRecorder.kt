/*
 * Adapts the analytics ExceptionRecorder interface to CrashReporter, passing each exception and
 * its attributes through unchanged.
 */
package crashreporting

import app.analytics.kafka.ExceptionRecorder
import app.errorhandling.CrashReporter

class CrashlyticsExceptionRecorder(
    private val porterCrashlytics: CrashReporter
) : ExceptionRecorder {
    override fun recordException(
        exception: Exception,
        attributes: Map<String, Any?>
    ) {
        porterCrashlytics.recordException(exception, attributes)
    }
}
