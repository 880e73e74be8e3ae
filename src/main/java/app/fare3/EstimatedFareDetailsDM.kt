/*
 * Holds an estimated fare as Money, with the payment mode, credit state, bill details and a
 * canChange flag.
 */
package app.fare3

import app.ui.res.Money
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode

// amount and creditInfo are kept as properties
class EstimatedFareDetailsDM(
    val amount: Money,
    val totalDiscount: Money?,
    val paymentMode: TripsPaymentMode,
    val creditInfo: TripsCreditInfoDM,
    val canChange: Boolean,
    val billDetails: BillDetails
) {

    /**
     * Credit has three states, and only Applied carries an amount.
     */
    sealed class TripsCreditInfoDM {
        object NotAvailable : TripsCreditInfoDM()
        object NotApplied : TripsCreditInfoDM()
        data class Applied(val amount: Money) : TripsCreditInfoDM()
    }
}
