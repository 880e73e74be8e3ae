/*
 * Holds referral screen data as one of two variants, so a when over ReferralState can cover both
 * cases without an else branch.
 */
package account

sealed class ReferralState {
    data class InviteApp(val imageUrl: String): ReferralState()
    data class ReferApp(val referParams: ReferParams): ReferralState() {
       /**
        * Groups every value the refer variant needs: terms URL, referral code, earnings figures
        * and two ride title and description pairs.
        */
       data class ReferParams(val tncUrl: String,
                              val referralCount: Int,
                              val referralAmount: Double,
                              val referralCode: String,
                              val amountPerReferral: Double,
                              val firstRideTitle: String,
                              val firstRideDesc: String,
                              val secondRideTitle: String,
                              val secondRideDesc: String)
    }
}
