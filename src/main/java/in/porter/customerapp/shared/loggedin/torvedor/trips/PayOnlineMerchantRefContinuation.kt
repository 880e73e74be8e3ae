/*
 * Starts a payment for the label and amount fixed at construction and returns the payment
 * initiator's string result.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

internal class PayOnlineMerchantRefContinuation(
    private val interactor: TripsInteractor,
    private val label: String,
    private val amount: Double,
) : SuspendNoParamsRequest<String> {
    override suspend fun await(): String {
        return interactor.paymentInitiator.initiatePayment(label, amount)
    }
}
