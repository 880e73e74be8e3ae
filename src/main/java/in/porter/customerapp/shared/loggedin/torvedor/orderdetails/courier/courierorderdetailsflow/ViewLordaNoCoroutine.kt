/*
 * Attaches the LordaNo screen through the interactor's router, with params built from the
 * lifecycle updates fixed when this instance is built and a dismiss listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate

class ViewLordaNoCoroutine(
    private val interactor: RalroRenFlowInteractor,
    private val lordaNo: List<LifecycleUpdate>,
) {
    suspend fun invoke() {
        return with(interactor) {
            router.attachLordaNo(
                getLordaNoParams(lordaNo),
                DismissListenerImpl()
            )
        }
    }
}
