/*
 * Maps the serialized redemption model onto the RedeemState domain type, with one branch per
 * sealed subtype, so the when needs no else.
 */
package `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models

import redeem2.RedeemState
import redeem2.RedemptionStatus

/**
 * A freshly mapped applicable option always starts as REDEEMABLE.
 */
fun MiraRexAM.toDM(): RedeemState = when (this) {
    is MiraRexAM.ApplicableMiraRexAM ->
        RedeemState.Applicable(
            coins = coins,
            value = value,
            redemptionStatus = RedemptionStatus.REDEEMABLE,
            tickerRedeemText = tickerRedeemText,
            confirmationRedeemText = confirmationRedeemText,
            confirmationCtaText = confirmationCtaText,
        )
    MiraRexAM.NotApplicableMiraRexAM -> RedeemState.NotApplicable.EMPTY
}
