/*
 * Serialized redemption option, holding either coin details with user-facing texts or a marker
 * that redemption does not apply.
 */
package `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class MiraRexAM {

    @Serializable
    @SerialName("applicable")
    data class ApplicableMiraRexAM(
        val coins: Int,
        val value: Int,
        @SerialName("ticker_redeem_text")
        val tickerRedeemText: String,
        @SerialName("confirmation_redeem_text")
        val confirmationRedeemText: String,
        @SerialName("cta_text")
        val confirmationCtaText: String,
    ) : MiraRexAM()

    @Serializable
    object NotApplicableMiraRexAM : MiraRexAM()

}
