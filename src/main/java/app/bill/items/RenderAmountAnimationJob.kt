/*
 * After an 800 ms pause, animates the currency text size from 18 to 14 over 500 ms, then clears
 * hasPlayedAnimation as the animation starts.
 */
package app.bill.items

import android.animation.ObjectAnimator
import android.widget.TextView
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView
import kotlinx.coroutines.delay

suspend fun renderAmountAnimationJob(
    currencyTextView: TextView,
    checkoutView: CheckoutView
) {
    delay(800)

    ObjectAnimator.ofFloat(
        currencyTextView,
        "textSize",
        18f, 14f
    ).apply { duration = 500; start() }

    checkoutView.hasPlayedAnimation = false
}
