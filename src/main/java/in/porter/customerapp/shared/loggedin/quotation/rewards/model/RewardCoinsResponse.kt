/*
 * Decodes a reward-coins result as one of two variants, picked by the serialized discriminator
 * value named in each SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RewardCoinsResponse {

    /**
     * Chosen for the discriminator "applicable"; a missing earnable_coins field decodes as null.
     */
    @Serializable
    @SerialName("applicable")
    data class ApplicableRewardCoins(
        val coins: Int,
        val value: Int,
        @SerialName("earnable_coins")
        val earnableCoins: Int? = null
    ) : RewardCoinsResponse()

    /**
     * Chosen for "not_applicable"; both optional counts decode as null when absent.
     */
    @Serializable
    @SerialName("not_applicable")
    data class NotApplicableRewardCoins(
        @SerialName("is_ineligible")
        val isIneligible: Boolean,
        @SerialName("minimum_eligible_coins")
        val minimumEligibleCoins: Int? = null,
        @SerialName("earnable_coins")
        val earnableCoins: Int? = null
    ) : RewardCoinsResponse()
}
