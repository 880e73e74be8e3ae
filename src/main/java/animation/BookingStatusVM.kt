/*
 * Holds the confirmed-booking screen text; message and animation may be absent.
 */
package animation

data class BookingStatusVM(
  val title: String,
  val message: String?,
  val animation: String?
)
