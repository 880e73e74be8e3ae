package app.subscription.helpinfo

import app.orders.screen.OrderStrings
import `in`.porter.kmputils.commons.localization.StringRes

/**
 * Texts of the subscription help sheet. The error reuses the order screens' text; the others are
 * given in English for every language.
 */
object SubscriptionHelpStrings {
    val errorString: StringRes = OrderStrings.somethingWentWrong
    val needHelpTxt = english("Need Help?")
    val cancelSubscriptionTxt = english("Cancel Subscription")
    val hide = english("Hide")
    val knowMore = english("Know More")
    val cancellationAndRefund = english("Cancellation & Refund")

    private fun english(text: String) = StringRes(text, banglaStr = text, turkishStr = text)
}
