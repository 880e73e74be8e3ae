/*
 * Records an Add GST click from the fare breakup section, tagged with the current quotation's
 * vehicle id.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.FareSection

internal class AddGstFareBreakupTrackCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        with(interactor) {
            analytics2.recordAddGstClicked(currState.quotation.vehicleId, FareSection.FARE_BREAKUP)
        }
    }
}
