/*
 * Computes how much of an amount the last known balance in paytmRepo cannot cover.
 */
package app.wallet.balance

import app.paytm5.DorreNoInteractor2

class PaytmRemainingAmount(private val paytmRepo: DorreNoInteractor2) {
    operator fun invoke(amount: Double): Double {
        val paytmBalance = paytmRepo.lastValue.balance?.amountInDouble
        // An unknown balance yields 0.0. For example, amount 500 with balance 300 gives 200.
        return if (paytmBalance == null || paytmBalance >= amount) 0.0
        else amount - paytmBalance
    }
}
