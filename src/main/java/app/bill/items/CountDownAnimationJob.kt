/*
 * Starts the checkout view's count-down animation from renderedAmount, which may be null, to
 * totalAmount, passing along the binding's currency TextView.
 */
package app.bill.items

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView
import app.ui.binding2.ReviewCheckoutBinding

fun countDownAnimationJob(
    checkoutView: CheckoutView,
    renderedAmount: Int?,
    totalAmount: Int,
    binding: ReviewCheckoutBinding
) {
    val currencyTextView = binding.currencyTV
    checkoutView.startCountDownAnimation(
        renderedAmount,
        totalAmount,
        currencyTextView
    )
}
