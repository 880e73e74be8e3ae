/*
 * Records an Add GST click from the GST section, tagged with the current quotation's vehicle id.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.fare2.FareSection

internal class AddGstSectionTrackCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        with(interactor) {
            analytics2.recordAddGstClicked(currState.quotation.vehicleId, FareSection.GST_SECTION)
        }
    }
}
