/*
 * Records a cash payment through the interactor's cash payment service, using the payment
 * reference given at construction.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

class RecordCashPaymentJob(private val interactor: RateOrderInteractor, private val paymentRef: String) {
    suspend operator fun invoke() {
        interactor.cashPaymentService.recordCashPayment(paymentRef)
    }
}
