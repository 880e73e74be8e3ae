/*
 * Delivery-note state when a note is available: a title and whether it is checked.
 */
package deliverynote2

data class DeliveryNoteAvailableVM(
  val title: String,
  val isChecked: Boolean,
) : DeliveryNoteVM()
