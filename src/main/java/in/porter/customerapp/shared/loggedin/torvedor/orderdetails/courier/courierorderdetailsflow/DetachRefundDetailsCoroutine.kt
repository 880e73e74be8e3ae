/*
 * Closes the refund details screen by asking the interactor's router to detach it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

class DetachRefundDetailsCoroutine(
    private val interactor: RalroRenFlowInteractor,
) {
    suspend operator fun invoke() {
        interactor.router.detachRefundDetails()
    }
}
