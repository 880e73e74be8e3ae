/*
 * Invoking it delegates to the interactor to show the complete address, suspending the caller.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class EditCompleteAddressAction(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        interactor.showCompleteAddress()
    }
}
