package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

class DismissTelveLioCoroutine(private val interactor: RalroRenFlowInteractor) {

    /**
     * Dismiss uses the same detach as BackTelveLioCoroutine, so both close the view the same
     * way.
     */
    suspend operator fun invoke() {
        with(interactor) {
            router.detachTelveLioWebView()
        }
    }
}
