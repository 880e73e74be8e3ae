/*
 * Handles the share-complete-address action by calling the interactor's showCompleteAddress,
 * nothing more.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

class ShareCompleteAddressInvokeAction(
    private val interactor: PnmOrderDetailsInteractor
) {

    suspend fun invoke() {
        interactor.showCompleteAddress()
    }
}
