/*
 * Reduces a price by the last known credit balance when credits are used, never going below zero.
 */
package app.wallet.balance

import app.ui.res.getMoney
import app.wallet3.WalletHistoryRepository

class PrideFenDeductor(private val prideFenRepo: WalletHistoryRepository) {
    operator fun invoke(useCredits: Boolean, amount: Double): Double {
        var remainingPrice = amount
        if (useCredits) {
            val creditBalance = prideFenRepo.lastValue.balance.amountInDouble
            // For example, 250 with 100 credits gives 150 before getMoney().amountInDouble is
            // applied, and 80 with 100 credits gives 0.0.
            remainingPrice =
                (if (amount <= creditBalance) 0.0 else amount - creditBalance).getMoney().amountInDouble
        }
        return remainingPrice
    }
}
