/*
 * Models whether a coin redemption can be offered: Applicable holds the coins, value, status and
 * display texts, while NotApplicable is one shared instance.
 */
package redeem2

sealed class RedeemState {
  class Applicable(
    val coins: Int,
    val value: Int,
    val redemptionStatus: RedemptionStatus,
    val tickerRedeemText: String,
    val confirmationRedeemText: String,
    val confirmationCtaText: String,
  ) : RedeemState() {

    /**
     * Two Applicable states are equal only when all six fields match; the identity check is a
     * shortcut.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Applicable) return false
      if (coins != other.coins) return false
      if (value != other.value) return false
      if (redemptionStatus != other.redemptionStatus) return false
      if (tickerRedeemText != other.tickerRedeemText) return false
      if (confirmationRedeemText != other.confirmationRedeemText) return false
      if (confirmationCtaText != other.confirmationCtaText) return false
      return true
    }

    /**
     * Folds fields in declaration order with multiplier 31, e.g. coins=2, value=3 gives 31*2+3=65
     * before the status hash, so equal states hash equally.
     */
    override fun hashCode(): Int {
      var result = coins
      result = 31 * result + value
      result = 31 * result + redemptionStatus.hashCode()
      result = 31 * result + tickerRedeemText.hashCode()
      result = 31 * result + confirmationRedeemText.hashCode()
      result = 31 * result + confirmationCtaText.hashCode()
      return result
    }

    override fun toString(): String {
      return "ApplicableMiraRexDM(coins=$coins, value=$value, redemptionStatus=$redemptionStatus, tickerRedeemText=$tickerRedeemText, confirmationRedeemText=$confirmationRedeemText, confirmationCtaText=$confirmationCtaText)"
    }
  }

  /**
   * The private constructor leaves EMPTY as the only instance, so reference equality suffices.
   */
  class NotApplicable private constructor() : RedeemState() {
    companion object {
      val EMPTY = NotApplicable()
    }
  }
}
