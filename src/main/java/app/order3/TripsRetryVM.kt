/*
 * Holds the header, message and button label texts for a retry prompt.
 */
package app.order3

data class TripsRetryVM(
    val header: String,
    val msg: String,
    val btnLabel: String
)
