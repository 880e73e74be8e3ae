/*
 * Immutable app event record; id is optional and defaults to null.
 */
package app.events.model

data class AppEvent(
    val id: Long? = null,
    val type: String,
    val eventData: String,
    val timestamp: Long,
    val isAuthEvent: Boolean
)
