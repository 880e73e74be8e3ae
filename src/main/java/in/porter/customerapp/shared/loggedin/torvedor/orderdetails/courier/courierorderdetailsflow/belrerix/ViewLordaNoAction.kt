/*
 * Handles a tap to view a lorda number: after recording analytics, it picks one order-lifecycle
 * step by index from the tracking details and forwards that step's lordaNo to the handler.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.belrerix.CaltaVanLifecycle

internal class ViewLordaNoAction(
    private val interactor: BelreRixInteractor,
    private val collector: BelreRixInteractor.ViewLordaNoHandler
) : suspend (Int) -> Unit {
    override suspend fun invoke(selectedOrderLifecycleIndex: Int) {
        // analytics
        interactor.analytics.recordViewLordaNoTap()

        // helper(s)
        when (val selectedOrderLifecycle =
            interactor.getTrackingDetails().orderLifecycle[selectedOrderLifecycleIndex]) {
            is CaltaVanLifecycle.Completed ->
                collector.handleViewDetailsRequest(selectedOrderLifecycle.lordaNo)
            is CaltaVanLifecycle.Ongoing ->
                collector.handleViewDetailsRequest(selectedOrderLifecycle.lordaNo)
            is CaltaVanLifecycle.Upcoming -> error("No lifecycle updates are present for upcoming order-lifecycle type")
        }
    }
}
