/*
 * Handles a terms-and-conditions tap: when a current status exists, it tracks the tap and then
 * opens that status's T&C deeplink through the listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

class TncClickHandling(
    private val interactor: PnmOrderDetailsInteractor,
    private val handler: PnmOrderDetailsInteractor.TncHandler
) {

    suspend fun invoke() {
        // Only acts once the order details have been loaded
        interactor.currPnmStatus()?.let { analyticsLoaded ->
            interactor.trackTncTap()
            interactor.listener.onTncClick(analyticsLoaded.pnmOrderDetails.tncDeeplink)
        }
    }
}
