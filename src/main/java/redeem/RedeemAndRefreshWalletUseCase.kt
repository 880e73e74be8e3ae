/*
 * Refreshes two repositories in order: the Refreshable one with the given limit only when its
 * status isn't LIVE, then wallet history unconditionally.
 */
package redeem

import app.taltelix.Refreshable
import app.status.ConnectionState
import app.wallet3.WalletHistoryRepository

class RedeemAndRefreshWalletUseCase(
    private val renteRenRepo: Refreshable,
    private val prideFenRepo: WalletHistoryRepository
) {
    suspend operator fun invoke(limit: Int) {
        if (renteRenRepo.currStatus != ConnectionState.LIVE) {
            renteRenRepo.refresh(limit)
        }
        prideFenRepo.refresh()
    }
}
