package `in`.porter.customerapp.shared.loggedin.torvedor

import app.order5.CaltaVan
import app.order5.Order2

// DidTapOrder
internal suspend fun TorveDorInteractor.tripsListenerDidTapOrder(order: Order2) {
    // The caller must pass a CaltaVan; any other Order2 throws ClassCastException.
    val caltaVan = order as CaltaVan
    attachRalroRenFlow(caltaVan.crnNumber)
}
