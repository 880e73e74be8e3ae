package paytm

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The wallet profile screen's balance title that MiteBexVMMapper reads. Only the English text is
 * known; the other languages that StringRes requires repeat it.
 */
object PaytmProfileStrings {
    val walletBalance = StringRes(
        englishStr = "Wallet Balance",
        banglaStr = "Wallet Balance",
        turkishStr = "Wallet Balance",
    )
}
