/*
 * Handles a tap on restricted items: it records the tap in analytics, asks the handler for the
 * restricted-item deep link, then passes that link to the interactor's listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

class RestrictedItemsTapAction(
    private val interactor: BelreRixInteractor,
    private val collector: BelreRixInteractor.RestrictedItemsHandler,
): suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        // analytics
        interactor.analytics.recordRestrictedItemsTap()

        // helper(s)
        val restrictedItemDeepLink = collector.getRestrictedItemDeepLink()

        // listener
        interactor.listener.onRestrictedItemRequest(
            restrictedItemDeepLink
        )
    }
}
