/*
 * Wraps the offers bottom-sheet details that the MellaLio interactor is built with.
 */
package app.feedback

import app.offers4.OffersCarousel

data class MellaLioParams(
    val mellaLioDetails: OffersCarousel.OffersBottomSheetDetails
)
