/*
 * Closes the TelveLio web view by having the interactor's router detach it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

class SensForthDismissDetach(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend fun invoke() {
        interactor.router.detachTelveLioWebView()
    }
}
