/*
 * Carries one delivery note entry as an HTML text snippet with its background colour string.
 */
package deliverynote

data class DeliveryNoteInfoItemVM(
    val htmlText: String,
    val bgColor: String
)
