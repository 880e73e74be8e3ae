/*
 * Returns how much of an amount the Paytm balance cannot cover: zero when the balance is null or
 * sufficient, else the difference, e.g. 300 against 250 gives 50.
 */
package garlatro

import app.paytm5.DorreNoInteractor2

class GetPaytmShortfall(
    private val paytmRepo: DorreNoInteractor2
) {
    operator fun invoke(sourceAmount: Double): Double {
        val balance = paytmRepo.lastValue.balance?.amountInDouble
        return (if (balance != null) {
            if (balance >= sourceAmount) {
                0.0
            } else {
                sourceAmount - balance
            }
        } else {
            0.0
        })
    }
}
