/*
 * Shares order tracking details: it fires two analytics events in coroutines on the interactor's
 * scope, then joins the handler's message and link into one text for the share provider.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import kotlinx.coroutines.launch

class ShareTrackingDetailsShare(
    private val interactor: BelreRixInteractor,
    private val collector: BelreRixInteractor.ShareTrackingDetailsHandler
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        // analytics
        interactor.launch {
            interactor.analytics.recordShareTrackingOrderTap()
        }
        interactor.launch {
            interactor.analytics.trackShareClick(interactor.currState.caltaVanDetail.orderSummary)
        }

        // helper(s)
        val shareLink = collector.getShareLink()
        val shareTrackingLinkMessage = collector.getShareTrackingLinkMessage()

        // provider
        interactor.shareProvider.share(
            text = "$shareTrackingLinkMessage\n$shareLink"
        )
    }
}
