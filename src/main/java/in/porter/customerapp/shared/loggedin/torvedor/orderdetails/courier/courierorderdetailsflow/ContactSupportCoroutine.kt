/*
 * Passes the order detail from the interactor's live status to its contact-us handler, with a
 * fixed screen route as the source.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

import app.screens.ScreenRoute

class ContactSupportCoroutine(private val interactor: RalroRenFlowInteractor) {
    suspend operator fun invoke() {
        val orderDetails = with(interactor) {
            getLiveStatus().caltaVanDetail
        }
        with(interactor) {
            handleContactUsTap(caltaVanDetail = orderDetails, source = ScreenRoute.MibeRenScreen)
        }
    }
}
