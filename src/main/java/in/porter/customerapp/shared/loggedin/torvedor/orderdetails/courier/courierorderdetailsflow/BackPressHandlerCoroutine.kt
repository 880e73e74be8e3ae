/*
 * Passes a back press straight to the listener, without checking order status.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

internal suspend fun backPressHandlerCoroutine(interactor: RalroRenFlowInteractor) {
    interactor.listener.onBackPress()
}
