package checkout2

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The texts of the checkout payment screen that CheckoutPaymentMapper reads. Only English texts
 * are written; the other languages that StringRes requires repeat them. "#brand" in merchant is
 * replaced with the brand name.
 */
object CheckoutPaymentStrings {
    val header = StringRes(englishStr = "Checkout", banglaStr = "Checkout", turkishStr = "Checkout")

    val amountInfo = StringRes(englishStr = "Amount to pay", banglaStr = "Amount to pay", turkishStr = "Amount to pay")

    val merchant = StringRes(englishStr = "#brand", banglaStr = "#brand", turkishStr = "#brand")

    val merchantHeader = StringRes(englishStr = "Paying to", banglaStr = "Paying to", turkishStr = "Paying to")
}
