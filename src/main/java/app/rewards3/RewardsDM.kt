/*
 * Models rewards as eligible (coins and their value), ineligible (a minimum coin count) or empty,
 * and each case carries earnableCoins, which the empty case sets to null.
 */
package app.rewards3

sealed class PorterRewardsDM(
    open val earnableCoins: Int?,
) {

    data class EligiblePorterRewardsDM(
        val coins: Int,
        val coinsValue: Int,
        override val earnableCoins: Int?,
    ) : PorterRewardsDM(earnableCoins = earnableCoins)

    data class IneligiblePorterRewardsDM(
        val minimumEligibleCoins: Int,
        override val earnableCoins: Int?,
    ) : PorterRewardsDM(earnableCoins = earnableCoins)

    object EmptyRewardsDM : PorterRewardsDM(earnableCoins = null)
}
