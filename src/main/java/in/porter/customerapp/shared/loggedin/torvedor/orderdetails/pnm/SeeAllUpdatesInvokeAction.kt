/*
 * Forwards a see-all-updates action by calling the handler's showLordaNo, nothing more.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

class SeeAllUpdatesInvokeAction(private val handler: PnmOrderDetailsInteractor.SeeAllUpdatesHandler) {

    suspend fun invoke() {
        handler.showLordaNo()
    }
}
