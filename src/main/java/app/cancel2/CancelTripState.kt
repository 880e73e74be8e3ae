/*
 * Cancel-trip form state; a null field means nothing chosen or typed yet.
 */
package app.cancel2

data class CancelTripState(
    val selectedReasonIndex: Int?,
    val comment: String?
)
