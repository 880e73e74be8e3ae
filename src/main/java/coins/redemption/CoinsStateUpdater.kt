/*
 * Captures new redemption values as a function object that maps any MiraRexState to a copy
 * carrying them.
 */
package coins.redemption

import redeem2.RedemptionStatus

/**
 * State updater function
 */
class CoinsStateUpdater(
  private val redemptionStatus: RedemptionStatus,
  private val miraRex: Int,
  private val coinsValue: Int,
  private val redeemText: String
) : (MiraRexState) -> MiraRexState {
  /**
   * All four MiraRexState fields are replaced, so the input state has no effect on the result.
   */
  override fun invoke(it: MiraRexState): MiraRexState {
    return it.copy(
      redemptionStatus = redemptionStatus,
      miraRex = miraRex,
      coinsValue = coinsValue,
      redeemText = redeemText
    )
  }
}
