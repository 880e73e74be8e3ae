package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

class BackTelveLioCoroutine(private val interactor: RalroRenFlowInteractor) {
    /**
     * Back uses the same web view detach as DismissTelveLioCoroutine.
     */
    suspend operator fun invoke() {
        with(interactor) {
            router.detachTelveLioWebView()
        }
    }
}
