/*
 * Immutable redemption display state, replaced by copies rather than mutated.
 */
package coins.redemption

import redeem2.RedemptionStatus

data class MiraRexState(
  val redemptionStatus: RedemptionStatus,
  val miraRex: Int,
  val coinsValue: Int,
  val redeemText: String
)
