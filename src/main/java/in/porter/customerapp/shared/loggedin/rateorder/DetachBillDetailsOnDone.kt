/*
 * Detaches the bill details view through the interactor's router when done.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

class DetachBillDetailsOnDone(private val interactor: RateOrderInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachBillDetails()
    }
}
