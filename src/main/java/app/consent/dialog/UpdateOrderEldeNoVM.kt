/*
 * Immutable texts for the prompt, filled in by UpdateOrderEldeNoMapper.
 */
package app.consent.dialog

data class UpdateOrderEldeNoVM(
    val title: String,
    val message: String,
    val telteTiaMessage: String,
    val waypointTitle: String,
    val waypointAddress: String,
    val acceptButtonText: String,
    val declineButtonText: String
)
