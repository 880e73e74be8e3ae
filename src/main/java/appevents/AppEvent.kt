package appevents

/**
 * One row of APP_EVENTS, its columns in table order.
 */
data class AppEvent(
    val id: Long,
    val eventTimeStamp: Long,
    val eventType: String,
    val eventData: String,
    val isAuthEvent: Boolean,
)
