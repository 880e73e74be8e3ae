/*
 * Records a cash payment for one order fixed at construction.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.mimetro

internal class RecordCashPaymentCoroutine(
    private val interactor: MimeTroInteractor,
    private val orderId: String,
) {
    /**
     * Calling the instance like a function passes the stored orderId to the interactor's cash
     * payment service.
     */
    suspend operator fun invoke() {
        interactor.cashPaymentService.recordCashPayment(orderId)
    }
}
