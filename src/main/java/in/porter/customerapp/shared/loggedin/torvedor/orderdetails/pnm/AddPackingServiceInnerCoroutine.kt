/*
 * Records the add-packing tap on the handler first, then runs the handler's add-packing-service
 * action.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun addPackingServiceInnerCoroutine(
    handler: PnmOrderDetailsInteractor.AddPackingServiceHandler,
) {
    handler.trackAddPackingTap()
    handler.handleAddPackingService()
}
