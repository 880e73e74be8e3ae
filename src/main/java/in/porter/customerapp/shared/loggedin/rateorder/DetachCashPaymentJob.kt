/*
 * Asks the interactor's router to detachMimeTro and does nothing else.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

class DetachCashPaymentJob(private val interactor: RateOrderInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachMimeTro()
    }
}
