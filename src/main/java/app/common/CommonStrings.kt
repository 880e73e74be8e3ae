package app.common

import address.AddressStrings
import app.editorder.vm.LocationPickerStrings
import app.orders.screen.OrderStrings
import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts shared by the order screens. Where the tree already holds the same text it is reused;
 * #arg1 is filled by the caller.
 */
object CommonStrings {
    val somethingWentWrong: StringRes = OrderStrings.somethingWentWrong
    val retry: StringRes = OrderStrings.retry
    val retryMsg: StringRes = OrderStrings.retryMsg
    val someError: StringRes = AddressStrings.someError
    val pickupLocation: StringRes = LocationPickerStrings.pickupPinMarkerTxt
    val dropLocation: StringRes = LocationPickerStrings.dropPinMarkerTxt

    val orderDetails = StringRes(
        "Order Details", "\u0906\u0930\u094d\u0921\u0930 \u0921\u093f\u091f\u0947\u0932\u094d\u0938",
        banglaStr = "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3\u09c0",
        turkishStr = "Sipari\u015f Detaylar\u0131"
    )
    val orderIdStr = english("Order ID: #arg1")
    val paymentSummary = english("Payment Summary")
    val brackets = english("(#arg1)")
    val deductionAmount = english("- #arg1")
    val viewItems = english("View Items")
    val completeAddressMessage = english("Add the complete address so the driver reaches the right place")
    val shareCompleteAddress = english("Share complete address")

    /** A text the tree holds in English only; every language shows it as written. */
    private fun english(text: String) = StringRes(text, banglaStr = text, turkishStr = text)
}
