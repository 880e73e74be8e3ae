/*
 * Holds an icon URL, a title and an optional description for one message.
 */
package app.vm

data class MessageVM(
    val iconUrl: String,
    val title: String,
    val description: String?
)
