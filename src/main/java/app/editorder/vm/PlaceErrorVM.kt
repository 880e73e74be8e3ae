/*
 * Texts for a place-loading error panel, with an optional retry button label.
 */
package app.editorder.vm

data class PlaceErrorVM(
    val title: String,
    val message: String,
    val retryBtnLabel: String?
)
