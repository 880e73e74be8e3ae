/*
 * Passes the account type and the two flags, in constructor order, straight to the payment mode
 * listener; how the flags are read is up to the listener.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.booking4.BookingAccountType

class PaymentModeChangeCoroutine(
    private val listener: CheckoutInteractor.PaymentModeListener,
    private val bookingAccountType: BookingAccountType,
    private val isFirst: Boolean,
    private val isSecond: Boolean
) {
    suspend operator fun invoke() {
        listener.handlePaymentModeChanges(
            bookingAccountType,
            isFirst,
            isSecond
        )
    }
}
