/*
 * Describes the rewards section as one of three shapes: coins applied, coins available but not
 * applied, or not yet eligible. Every shape exposes a nullable earnableCoins, so callers can read
 * it without matching the variant first.
 */
package app.booking.strings

sealed class RewardsState {

    abstract val earnableCoins: String?

    sealed class AppliedRewardsBase(
        override val earnableCoins: String?
    ) : RewardsState() {

        // Each data subclass redeclares earnableCoins and passes it up to AppliedRewardsBase, so
        // the base property and the subclass property hold the same value.
        data class RewardsAppliedState(
            val coinAmountTxt: String,
            val descriptionTxt: String,
            val removeCoinsTxt: String,
            val showAnimation: Boolean,
            override val earnableCoins: String?
        ) : AppliedRewardsBase(earnableCoins) {
            override fun toString(): String {
                return "RewardsAppliedVM(coinAmountTxt=$coinAmountTxt, descriptionTxt=$descriptionTxt, " +
                    "removeCoinsTxt=$removeCoinsTxt, showAnimation=$showAnimation, earnableCoins=$earnableCoins)"
            }
        }

        data class RewardsNotAppliedState(
            val useTxt: String,
            val coinAmountTxt: String,
            val descriptionTxt: String,
            val useCoinsTxt: String,
            override val earnableCoins: String?
        ) : AppliedRewardsBase(earnableCoins) {
            override fun toString(): String {
                return "RewardsNotAppliedVM(useTxt=$useTxt, coinAmountTxt=$coinAmountTxt, " +
                    "descriptionTxt=$descriptionTxt, useCoinsTxt=$useCoinsTxt, earnableCoins=$earnableCoins)"
            }
        }
    }

    /**
     * Extends RewardsState directly rather than AppliedRewardsBase, so a match on
     * AppliedRewardsBase excludes it; minimumEligibleCoins is text, not a number.
     */
    data class IneligibleRewardsState(
        val minimumEligibleCoins: String,
        val useCoinsTxt: String,
        override val earnableCoins: String?
    ) : RewardsState() {
        override fun toString(): String {
            return "IneligibleRewardsVM(minimumEligibleCoins=$minimumEligibleCoins, useCoinsTxt=$useCoinsTxt, " +
                "earnableCoins=$earnableCoins)"
        }
    }
}
