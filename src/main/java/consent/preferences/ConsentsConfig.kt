/*
 * One consent message with its type, title and per-channel settings.
 */
package consent.preferences

data class ConsentsConfig(
     val messageType: String,
     val channels: List<Channel>,
     val message: String,
     val title: String
)
