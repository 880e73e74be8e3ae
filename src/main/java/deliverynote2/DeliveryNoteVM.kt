/*
 * Sealed root, so consumers can match every delivery-note state exhaustively.
 */
package deliverynote2

sealed class DeliveryNoteVM
