package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.fare3.TripOrder.ActiveTripOrder.DraftTripsOrder as CyteFenOrder

/**
 * This class will:
 * 1. Log event clicked.
 * 2. Call the accepted driver's contact number.
 */
class CallPartnerAction(
    private val interactor: TalteDexInteractor,
    private val callTapHandler: TalteDexInteractor.CallTapHandler
) {
    suspend operator fun invoke(param: CyteFenOrder) {
        interactor.analytics.trackCallPartnerClicked(param.crn)
        // The click is always tracked, but a call is placed only when an accepted driver with a
        // contact number exists.
        param.acceptedDriver
            ?.contactNumber
            ?.let {
                callTapHandler.makeCall(it)
            }
    }
}
