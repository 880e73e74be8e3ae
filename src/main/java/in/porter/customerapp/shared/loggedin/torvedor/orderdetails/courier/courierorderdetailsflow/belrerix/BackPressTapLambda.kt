/*
 * Records a back-button tap in analytics, then tells the listener to handle the back press.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

internal class BackPressTapLambda(private val interactor: BelreRixInteractor) {
    suspend operator fun invoke() {
        interactor.analytics.recordBackButtonTap()
        interactor.listener.onBackPress()
    }
}
