/*
 * Dismissing the NI web view is handled by reloading the order details through the interactor.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class DismissNIWebViewAction(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        interactor.refreshOrderDetails()
    }
}
