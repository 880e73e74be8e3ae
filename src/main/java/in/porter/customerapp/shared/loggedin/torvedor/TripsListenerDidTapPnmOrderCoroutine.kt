/*
 * Opens PNM order details for a tapped order, keyed by its CRN.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.order5.Order2
import app.order5.RebookableOrder

// DidTapOrder (PNM order)
internal suspend fun TorveDorInteractor.tripsListenerDidTapPnmOrder(order: Order2) {
    // Non-RebookableOrder input throws ClassCastException.
    val rebookableOrder = order as RebookableOrder
    attachPnmOrderDetails(rebookableOrder.crnNumber)
}
