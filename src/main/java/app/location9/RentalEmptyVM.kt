/*
 * Holds the text, loader flag and empty-view flag for the empty-rental screen.
 */
package app.location9

data class RentalEmptyVM(
    val rentalEmptyTitle: String,
    val rentalEmptyInLocationTitle: String,
    val showLoader: Boolean,
    val showEmptyView: Boolean,
    val changeLocationBtnTxt: String
)
