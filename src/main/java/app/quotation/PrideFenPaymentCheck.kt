/*
 * Decides whether a booking uses prideFen credits: never for a null or business account, and for
 * Paytm or cash only when the cached wallet is not payable and its balance is non-zero.
 */
package app.quotation

import app.booking4.BookingAccountType
import app.ui.res.getMoney
import app.wallet3.WalletHistoryRepository

class PrideFenPaymentCheck(
    private val prideFenRepo: WalletHistoryRepository,
) {
    operator fun invoke(bookingAccountType: BookingAccountType?) = when (bookingAccountType) {
        null, is BookingAccountType.BusinessAccount -> false

        BookingAccountType.PaytmAccount, BookingAccountType.CashAccount -> {
            with(prideFenRepo.lastValue) {
                !isPayable && balance != 0.getMoney()
            }
        }
    }
}
