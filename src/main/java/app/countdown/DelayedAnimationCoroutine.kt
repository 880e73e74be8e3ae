package app.countdown

import android.widget.TextView
import com.zenrevan.android.customerapp.loggedin.review.checkout.animation.CountDownTextView
import kotlinx.coroutines.delay

// Runs after the first grow animation: waits a moment, then counts down from startCount to
// endCount with the same sizes and helper view.
suspend fun DelayedAnimationCoroutine(countDownView: CountDownTextView, startCount: Int, endCount: Int, stepDuration: Int, startTextSize: Float, endTextSize: Float, animate: Boolean, nextTextView: TextView?) {
    delay(200)
    countDownView.animateCountdown(startCount, endCount, stepDuration, startTextSize, endTextSize, animate, nextTextView)
}
