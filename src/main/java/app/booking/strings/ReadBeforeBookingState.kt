/*
 * Holds the title and ordered messages for the read-before-booking section.
 */
package app.booking.strings

data class ReadBeforeBookingState(
    val title: String,
    val messages: List<String>
) {
    override fun toString(): String {
        return "ReadBeforeBookingVM(title=$title, messages=$messages)"
    }
}
