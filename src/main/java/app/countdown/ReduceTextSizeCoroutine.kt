/*
 * Suspends for 200, then animates the text size from startTextSize to endTextSize, with a 300
 * duration, on the countdown view's current and next text views and on the optional extra view.
 */
package app.countdown

import android.widget.TextView
import com.zenrevan.android.customerapp.loggedin.review.checkout.animation.CountDownTextView
import app.ui.text.animateTextSize
import kotlinx.coroutines.delay

suspend fun ReduceTextSizeCoroutine(countDownView: CountDownTextView, startTextSize: Float, endTextSize: Float, nextTextView: TextView?) {
    (delay(200))
    val currentTextView = countDownView.currentTextView
    currentTextView.animateTextSize(startTextSize, endTextSize, 300)
    countDownView.nextTextView.animateTextSize(startTextSize, endTextSize, 300)
    // A null extra view is skipped.
    nextTextView?.animateTextSize(startTextSize, endTextSize, 300)
}
