package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

/**
 * Removes the lifecycle updates screen that ViewLordaNoCoroutine attaches.
 */
class DetachLordaNoCoroutine(private val interactor: RalroRenFlowInteractor) {
    suspend fun invoke() {
        interactor.router.detachLordaNo()
    }
}
