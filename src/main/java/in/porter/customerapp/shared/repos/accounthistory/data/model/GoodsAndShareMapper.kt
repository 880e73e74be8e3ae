/*
 * Converts the default goods type and the share-app network models into their domain types; the
 * share model is either an invite or a referral.
 */
package `in`.porter.customerapp.shared.repos.accounthistory.data.model

import account.DefaultGoodsType
import account.ReferralState as ShareApp
import `in`.porter.customerapp.shared.network.model.DefaultGoodsTypeAM

/**
 * The arguments are passed by position, so they must keep DefaultGoodsType's parameter order.
 */
fun DefaultGoodsTypeAM.toDM() = DefaultGoodsType(vehicleId, id, name, quantity)

/**
 * This when is an expression with no else branch, so each ShareAppAM subtype needs a case; only
 * the referral case maps nested params.
 */
fun ShareAppAM.toDM() = when (this) {
    is ShareAppAM.InviteAppAM -> ShareApp.InviteApp(imageUrl = imageUrl)
    is ShareAppAM.ReferAppAM -> ShareApp.ReferApp(referParams = referParams.toDM())
}

fun ShareAppAM.ReferAppAM.ReferParamsAM.toDM() = ShareApp.ReferApp.ReferParams(
    tncUrl = tncUrl,
    referralCount = referralCount,
    referralAmount = referralAmount,
    referralCode = referralCode,
    amountPerReferral = amountPerReferral,
    firstRideTitle = firstRideTitle,
    firstRideDesc = firstRideDesc,
    secondRideTitle = secondRideTitle,
    secondRideDesc = secondRideDesc,
)
