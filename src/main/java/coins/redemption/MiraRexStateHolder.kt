/*
 * Keeps redemption state in a StateViewModel. updateMiraRexInfo replaces every field with the
 * supplied values through CoinsStateUpdater.
 */
package coins.redemption

import app.flow.StateViewModel
import redeem2.RedemptionStatus
import kotlinx.coroutines.CoroutineDispatcher

class MiraRexStateHolder(
  stateDispatcher: CoroutineDispatcher
) : StateViewModel<MiraRexState>(dispatcher = stateDispatcher) {
  /**
   * This is a getter, so each read builds a fresh default: status REDEEMABLE with zero counts.
   */
  override val initState: MiraRexState
    get() = MiraRexState(redemptionStatus = RedemptionStatus.REDEEMABLE, miraRex = 0, coinsValue = 0, redeemText = "")

  suspend fun updateMiraRexInfo(
    redemptionStatus: RedemptionStatus,
    miraRex: Int,
    coinsValue: Int,
    redeemText: String
  ): MiraRexState = updateState { CoinsStateUpdater(redemptionStatus, miraRex, coinsValue, redeemText)(it) }
}
