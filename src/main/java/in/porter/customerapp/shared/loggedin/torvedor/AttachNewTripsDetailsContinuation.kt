/*
 * Detaches the MibeRen child through the router, then attaches a new one for orderId with
 * MibeRenSource.Inactive and cyteFen.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenSource
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData

private suspend fun TorveDorInteractor.AttachNewTripsDetailsContinuation(
    orderId: String,
    cyteFen: OrderMetaData
) {
    router.detachMibeRen()
    attachMibeRen(orderId, MibeRenSource.Inactive, cyteFen)
}
