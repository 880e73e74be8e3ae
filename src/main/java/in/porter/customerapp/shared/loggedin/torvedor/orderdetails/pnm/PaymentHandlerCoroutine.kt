/*
 * Suspending callable that passes the current status's order details to the interactor's
 * mayCollectPayment.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class PaymentHandlerCoroutine(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        // When currPnmStatus is null, this returns early and no payment is attempted.
        val state = interactor.currPnmStatus() ?: return
        interactor.mayCollectPayment(state.pnmOrderDetails)
    }
}
