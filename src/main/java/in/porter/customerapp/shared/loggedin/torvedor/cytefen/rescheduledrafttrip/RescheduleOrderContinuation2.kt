/*
 * Builds a reschedule request from a confirmation popup's slot id, date string and campaign id,
 * then sends it for the given trip id through the interactor's service.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model.EvdeMexTripResponse

class RescheduleOrderContinuation2(
    private val interactor: EvdeMexTripInteractor,
    private val popup: EvdeMexTripPopup.ConfirmationPopup,
    private val tripId: String,
) {
    suspend operator fun invoke(): EvdeMexTripResponse? {
        val request =
            EvdeMexTripRequest(
                slotId = popup.slot.id,
                date = popup.date.date,
                campaignId = popup.campaignId,
            )
        // The service result is returned unchanged, null included, and any exception it throws
        // reaches the caller.
        return interactor.service.rescheduleTrip(
            request = request,
            tripId = tripId,
        )
    }
}
