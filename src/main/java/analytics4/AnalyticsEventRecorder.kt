/*
 * Adapts the EventLogger interface to FirebaseAnalyticsTracker by passing each call straight
 * through.
 */
package analytics4

import analytics.EventLogger
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Forwards events to [FirebaseAnalyticsTracker] without a key.
 */
@StabilityInferred(parameters = 0)
class AnalyticsEventRecorder(
    private val firebaseWrapper: FirebaseAnalyticsTracker
) : EventLogger {
    /**
     * Arguments keep their order, and null fills the tracker's extra leading parameter.
     */
    override fun recordEvent(
        eventName: String,
        attributes: Map<String, Any>?,
        values: Map<String, Any>?,
        logTag: String
    ) = firebaseWrapper.recordEvent(
        null,
        eventName,
        attributes,
        values,
        logTag
    )
}
