/*
 * Holds a delivery note as HTML text plus a background colour string, compared by value.
 */
package app.booking.options

data class DeliveryNoteInfo(
    val htmlText: String,
    val bgColor: String,
)
