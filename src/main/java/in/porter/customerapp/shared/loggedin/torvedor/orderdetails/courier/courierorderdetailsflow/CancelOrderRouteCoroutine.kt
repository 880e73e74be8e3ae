/*
 * Reads the interactor's live status, then attaches the cancel-order screen through its router
 * using that status's order detail.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

class CancelOrderRouteCoroutine(
    private val interactor: RalroRenFlowInteractor,
) {
    suspend fun invoke() {
        val liveData = with(interactor) {
            getLiveStatus()
        }
        with(interactor) {
            router.attachCancelOrder(getCancelOrderParams(liveData.caltaVanDetail), CancelOrderListenerImpl())
        }
    }
}
