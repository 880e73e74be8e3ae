/*
 * Handles a back press: for a live order the router detaches the RalroRen screen, otherwise the
 * listener handles it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

internal suspend fun backPressCoroutine(interactor: RalroRenFlowInteractor) {
    if (interactor.getLiveStatus().caltaVanDetail.isLiveOrder) {
        interactor.router.detachRalroRen()
    } else {
        interactor.listener.onBackPress()
    }
}
