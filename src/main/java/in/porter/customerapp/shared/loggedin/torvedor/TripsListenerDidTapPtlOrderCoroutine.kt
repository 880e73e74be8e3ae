/*
 * Opens attachIxreLix for a tapped PTL order, keyed by its CRN.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.order5.Order2
import app.order5.PtlOrder

// DidTapOrder (PTL order)
internal suspend fun TorveDorInteractor.tripsListenerDidTapPtlOrder(order: Order2) {
    // Any other Order2 throws ClassCastException.
    val ptlOrder = order as PtlOrder
    attachIxreLix(ptlOrder.crnNumber)
}
