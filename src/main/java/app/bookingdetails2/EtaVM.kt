/*
 * Holds ETA text as a duration plus a suffix shown after it.
 */
package app.bookingdetails2

data class EtaVM(
    val etaDuration: String,
    val etaSuffix: String,
)
