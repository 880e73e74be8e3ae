package storage

import app.ui.res.getMoney
import app.wallet3.WalletHistoryRepository
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode

/**
 *  Returns true for the cash and Paytm payment modes when the credits are not payable and their balance is not zero
 */
class CreditsBalanceCheck(private val creditsRepo: WalletHistoryRepository) {
    /**
     * Any balance other than zero money counts, negative included.
     */
    operator fun invoke(paymentMode: PaymentMode?): Boolean =
        when (paymentMode) {
            // There is no else branch, so a new PaymentMode case must be handled here.
            PaymentMode.CashMode,
            PaymentMode.PaytmMode,
            ->
                creditsRepo.lastValue.let { lastValue ->
                    !lastValue.isPayable &&
                        lastValue.balance != 0.getMoney()
                }
            is PaymentMode.BusinessAccount2,
            null,
            -> false
        }
}
