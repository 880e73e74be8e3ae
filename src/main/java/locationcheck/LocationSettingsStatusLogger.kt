/*
 * Maps each settings-check Result to an availability event and records it with a fixed tag. On
 * failure, the exception message is attached as failure_reason.
 */
package locationcheck

import analytics2.AnalyticsTracker
import result.Result

class LocationSettingsStatusLogger(
    private val analyticsManager: AnalyticsTracker
) {

    companion object {
        private val logTag = "SampleLog.CustomerApp.${LocationSettingsStatusLogger::class.java.simpleName}"
    }

    fun logSettingsAvailability(result: Result<Unit>) {
        // A failure whose exception has no message yields null attributes, the same as a success.
        val (event, attrs) = when (result) {
            is Result.Failure -> "location_settings_not_available" to
                    result.exception.message?.let {
                        hashMapOf<String, Any>(
                            "failure_reason" to it
                        ) }
            is Result.Success -> "location_settings_available" to null
        }

        analyticsManager.recordEventKt(
            event,
            attrs,
            null,
            logTag
        )
    }
}
