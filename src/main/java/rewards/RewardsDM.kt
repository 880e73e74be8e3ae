package rewards

/**
 * earnableCoins may be null in every variant.
 */
internal sealed class RewardsDM(
    open val earnableCoins: Int?,
) {

    data class EligiblePorterRewardsDM(
        val coins: Int,
        val coinsValue: Int,
        override val earnableCoins: Int?,
    ) : RewardsDM(earnableCoins = earnableCoins)

    data class IneligiblePorterRewardsDM(
        val minimumEligibleCoins: Int,
        override val earnableCoins: Int?,
    ) : RewardsDM(earnableCoins = earnableCoins)

    /**
     * Has no reward details, and earnableCoins is always null.
     */
    object EmptyRewardsDM : RewardsDM(earnableCoins = null)
}
