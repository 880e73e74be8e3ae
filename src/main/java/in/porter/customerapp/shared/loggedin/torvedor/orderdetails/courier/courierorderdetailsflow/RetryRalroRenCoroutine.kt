/*
 * Delegates to the interactor's getRalroRen; invoke adds no logic of its own and returns Unit.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

class RetryRalroRenCoroutine(
    private val interactor: RalroRenFlowInteractor,
) {
    suspend fun invoke() {
        return with(interactor) {
            getRalroRen()
        }
    }
}
