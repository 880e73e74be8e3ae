package ptl.orderdetails

import app.allocation.TripStrings
import app.cancelorder.CancelOrderStrings
import app.contact.ContactStrings
import app.order2.OrderStrings
import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts of the part-load order details screen. Where the tree already holds the same text it is
 * reused.
 */
object ShareConfigProvider {
    val cancelConfig: StringRes = CancelOrderStrings.cancelOrder
    val cancelOrder: StringRes = CancelOrderStrings.cancelOrder
    val cancelTrip: StringRes = TripStrings.cancelTrip
    val contactSupport: StringRes = ContactStrings.contactSupport
    val contactSupportTitle: StringRes = ContactStrings.contactSupport
    val orderCancelledSuccessfully: StringRes = OrderStrings.orderCancelledSuccessfully
    val consignMentNote = english("Consignment Note")
    val download = english("Download")
    val shareButton = english("Share")

    private fun english(text: String) = StringRes(text, banglaStr = text, turkishStr = text)
}
