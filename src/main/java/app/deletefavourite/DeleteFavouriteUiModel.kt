/*
 * Holds the dialog's three display strings, and toString is overridden with its own fixed format.
 */
package app.deletefavourite

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DeleteFavouriteUiModel(
    val deleteFavouriteText: String,
    val noBtnText: String,
    val yesBtnText: String
) {
    override fun toString(): String =
        "DeleteFavouriteVM(deleteFavouriteText=$deleteFavouriteText, noBtnText=$noBtnText, yesBtnText=$yesBtnText)"
}
