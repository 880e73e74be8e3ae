/*
 * Maps a reward coins response to a rewards domain state. Applicable responses become Eligible,
 * carrying coins, value and earnable coins.
 */
package rewards2

import app.rewards3.PorterRewardsDM
import app.rewards3.PorterRewardsDM.EmptyRewardsDM
import app.rewards3.PorterRewardsDM.EligiblePorterRewardsDM
import app.rewards3.PorterRewardsDM.IneligiblePorterRewardsDM
import `in`.porter.customerapp.shared.loggedin.quotation.rewards.model.RewardCoinsResponse

/**
 * invoke lacks the operator modifier, so it must be called by name, not as mapper(response).
 */
class RewardCoinsStateMapper() {
    fun invoke(response: RewardCoinsResponse): PorterRewardsDM {
        return when (response) {
            is RewardCoinsResponse.ApplicableRewardCoins -> EligiblePorterRewardsDM(response.coins, response.value, response.earnableCoins)
            is RewardCoinsResponse.NotApplicableRewardCoins -> {
                // A not-applicable response becomes Ineligible only when minimumEligibleCoins is
                // present and isIneligible is true; every other case yields EmptyRewardsDM.
                response.minimumEligibleCoins?.let {
                    // For example, minimumEligibleCoins = 50 with isIneligible true gives
                    // IneligiblePorterRewardsDM(50, earnableCoins); the minimum takes the place of
                    // coins.
                    if (response.isIneligible) IneligiblePorterRewardsDM(it, response.earnableCoins)
                    else EmptyRewardsDM
                } ?: EmptyRewardsDM
            }
        }
    }
}
