/*
 * Lists the order-details screen's analytics event identifiers as singletons of a sealed class.
 * Each one carries a fixed event name and defaults its product flow to BOOKING, so callers only
 * need to pick an object. Because the class is sealed, the compiler can check a when over these
 * types for exhaustiveness.
 */
package app.orderdetails.events2

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class OrderDetailsEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {
    data object ShareClicked : OrderDetailsEvent(
        eventName = "orderdetailsscreen_share_clicked",
    )

    /**
     * This is a plain object, so unlike the data objects its toString does not return the object's
     * name.
     */
    object BookAgainClickedEvent : OrderDetailsEvent(
        eventName = "orderdetailsscreen_bookagain_clicked",
    )

    object DnDownloadClickedEvent : OrderDetailsEvent(
        eventName = "orderdetailsscreen_dn_download_clicked",
    )

    data object MailInvoiceClicked : OrderDetailsEvent(
        eventName = "orderdetailsscreen_mail_invoice_clicked",
    )

    object DnDownloadFailedEvent : OrderDetailsEvent(
        eventName = "orderdetailsscreen_dn_download_failed",
    )

    data object DnGiveFeedbackClicked : OrderDetailsEvent(
        eventName = "orderdetailsscreen_dn_feedback_clicked",
    )

    data object PodDownloadSuccess : OrderDetailsEvent(
        eventName = "orderdetailsscreen_pod_download_succeeded",
    )

    data object PodDownloadFailed : OrderDetailsEvent(
        eventName = "orderdetailsscreen_pod_download_failed",
    )

    data object TripDeatilsPageLoadedIdentifier : OrderDetailsEvent(
        eventName = "trip_details_page_loaded",
    )
}
