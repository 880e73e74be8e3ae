/*
 * Handles a contact-us tap by launching record and track analytics in separate coroutines, then
 * asking the listener for support without waiting on them.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import kotlinx.coroutines.launch

internal class ContactUsLambda(private val interactor: BelreRixInteractor) {
    suspend operator fun invoke() {
        interactor.launch {
            ContactUsRecordLambda(interactor).invoke()
        }
        interactor.launch {
            ContactUsTrackLambda(interactor).invoke()
        }
        interactor.listener.onContactSupportRequest()
    }
}
