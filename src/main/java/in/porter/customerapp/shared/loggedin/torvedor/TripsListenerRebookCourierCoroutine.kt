/*
 * Sends the listener the configured courier rebooking deep link, passing the order's CRN as the
 * crn parameter.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

import app.order5.CaltaVan

// RebookCourier
internal fun TorveDorInteractor.tripsListenerRebookCourier(caltaVan: CaltaVan) {
    val deepLink = services.appConfigRepo.lastValue.courierRebookingDeepLink
    listener.handleDeepLink(
        deepLink = deepLink,
        params = mapOf("crn" to caltaVan.crnNumber)
    )
}
