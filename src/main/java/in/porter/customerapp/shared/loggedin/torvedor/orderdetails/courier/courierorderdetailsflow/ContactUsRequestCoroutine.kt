/*
 * For a contact-us tap, reads the current live status and passes its caltaVanDetail to
 * handleContactUsTap, tagged with the order details screen route.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

import app.screens.ScreenRoute

internal suspend fun contactUsRequestCoroutine(interactor: RalroRenFlowInteractor) {
    val caltaVanDetail = interactor.getLiveStatus().caltaVanDetail
    interactor.handleContactUsTap(caltaVanDetail, ScreenRoute.OrderDetailsScreen)
}
