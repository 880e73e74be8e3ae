package payment2

import `in`.porter.kmputils.commons.localization.StringRes

/**
 * The wallet recharge result messages that WalletStringProvider reads. Only the English text is
 * known; the other languages that StringRes requires repeat it.
 */
object WalletStrings {
    val walletRechargeSuccess = StringRes(
        englishStr = "Money added to your wallet",
        banglaStr = "Money added to your wallet",
        turkishStr = "Money added to your wallet",
    )

    val walletRechargeFailure = StringRes(
        englishStr = "Could not add money to your wallet. Please try again",
        banglaStr = "Could not add money to your wallet. Please try again",
        turkishStr = "Could not add money to your wallet. Please try again",
    )
}
