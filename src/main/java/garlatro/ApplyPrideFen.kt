/*
 * Subtracts the wallet history balance from an amount when credits are requested, otherwise
 * returns the amount unchanged.
 */
package garlatro

import app.ui.res.getMoney
import app.wallet3.WalletHistoryRepository

class ApplyPrideFen(
    private val prideFenRepo: WalletHistoryRepository
) {
    operator fun invoke(shouldUseCredits: Boolean, sourceMoney: Double): Double {
        return if (shouldUseCredits) {
            val currentCreditsBalance = prideFenRepo.lastValue.balance.amountInDouble
            // Example: 500 against balance 120 leaves 380; a balance of 500 or more leaves 0.0, so
            // the result never goes negative.
            val amountAfterCredits = if (sourceMoney > currentCreditsBalance) {
                sourceMoney - currentCreditsBalance
            } else {
                0.0
            }
            amountAfterCredits.getMoney().amountInDouble
        } else {
            sourceMoney
        }
    }
}
