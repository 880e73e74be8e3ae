/*
 * Single shared instance for the state with no delivery note.
 */
package deliverynote2

object DeliveryNoteUnavailableVM : DeliveryNoteVM()
