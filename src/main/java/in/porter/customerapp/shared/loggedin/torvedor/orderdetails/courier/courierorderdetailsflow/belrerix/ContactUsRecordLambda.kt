/*
 * Records a contact-us tap in analytics; ContactUsLambda runs it in its own coroutine.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

internal class ContactUsRecordLambda(private val interactor: BelreRixInteractor) {
    suspend operator fun invoke() {
        interactor.analytics.recordContactUsTap()
    }
}
