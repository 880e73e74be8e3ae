package ptl.orderdetails

import app.order2.OrderStrings
import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The texts of the part-truck-load order details screen: its bottom actions, consignment note,
 * share button and cancel flow. Where OrderStrings holds the same text it is reused; for the
 * others only the English text is known, and the other languages that StringRes requires repeat it.
 */
object ShareConfigProvider {
    val consignMentNote = StringRes(
        englishStr = "Consignment note",
        banglaStr = "Consignment note",
        turkishStr = "Consignment note",
    )

    val download = StringRes(
        englishStr = "Download",
        banglaStr = "Download",
        turkishStr = "Download",
    )

    val cancelTrip = StringRes(
        englishStr = "Cancel trip",
        banglaStr = "Cancel trip",
        turkishStr = "Cancel trip",
    )

    val contactSupport = StringRes(
        englishStr = "Contact support",
        banglaStr = "Contact support",
        turkishStr = "Contact support",
    )

    val contactSupportTitle = StringRes(
        englishStr = "Contact support",
        banglaStr = "Contact support",
        turkishStr = "Contact support",
    )

    val shareButton = StringRes(
        englishStr = "Share",
        banglaStr = "Share",
        turkishStr = "Share",
    )

    val cancelConfig: StringRes = OrderStrings.wantToCancel

    val cancelOrder: StringRes = OrderStrings.cancel

    val orderCancelledSuccessfully: StringRes = OrderStrings.orderCancelledSuccessfully
}
