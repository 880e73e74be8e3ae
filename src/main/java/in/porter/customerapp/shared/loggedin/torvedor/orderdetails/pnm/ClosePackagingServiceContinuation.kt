/*
 * Logs the packaging-card removal tap via the handler, then clears the packing service info by
 * passing null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun PnmOrderDetailsInteractor.ClosePackagingService(
    handler: PnmOrderDetailsInteractor.ClosePackagingServiceHandler
) {
    handler.logRemovePackagingCardTap()
    reducer.updatePackingServiceInfo(null)
}
