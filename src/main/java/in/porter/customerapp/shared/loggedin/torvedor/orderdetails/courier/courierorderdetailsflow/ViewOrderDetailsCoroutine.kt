/*
 * Attaches the RalroRen screen through the interactor's router, with params from getRalroRenParams
 * and a help listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

class ViewOrderDetailsCoroutine(
    private val interactor: RalroRenFlowInteractor,
) {
    suspend fun invoke() {
        with(interactor) {
            router.attachRalroRen(
                getRalroRenParams(),
                HelpListenerImpl()
            )
        }
    }
}
