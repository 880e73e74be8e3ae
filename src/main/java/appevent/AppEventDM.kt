/*
 * Carries one app event's name, payload, timestamp and auth flag.
 */
package appevent

data class AppEventDM(
    val eventName: String,
    val eventData: String,
    val eventTimeStamp: Long,
    val isAuthEvent: Boolean
)
