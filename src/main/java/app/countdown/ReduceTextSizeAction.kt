/*
 * Callable that launches DelayedAnimationCoroutine on the main dispatcher with all eight
 * constructor values, so invoke returns at once and the work runs later.
 */
package app.countdown

import android.widget.TextView
import com.zenrevan.android.customerapp.loggedin.review.checkout.animation.CountDownTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReduceTextSizeAction(val countDownView: CountDownTextView, val startCount: Int, val endCount: Int, val stepDuration: Int, val startTextSize : Float, val endTextSize : Float, val animate : Boolean, val nextTextView: TextView?) : () -> Unit {
    override fun invoke() {
        val canSetDefaultTextSize = CountDownTextView.defaultValue
        // The animate flag is not checked here; it is only passed on to the coroutine.
        CoroutineScope(Dispatchers.Main).launch {  DelayedAnimationCoroutine(countDownView,startCount,endCount,stepDuration,startTextSize,endTextSize,animate,nextTextView)}
    }
}
