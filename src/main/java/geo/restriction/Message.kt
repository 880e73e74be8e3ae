/*
 * Pairs a title string with a message string.
 */
package geo.restriction

data class Message(
    val title: String,
    val message: String
)
