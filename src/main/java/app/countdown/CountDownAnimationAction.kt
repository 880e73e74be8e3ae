/*
 * Callable that launches ReduceTextSizeCoroutine on the main dispatcher when animate is true, and
 * does nothing when it is false. Both arms of the kind switch do the same work, so kind does not
 * change the outcome.
 */
package app.countdown

import android.widget.TextView
import com.zenrevan.android.customerapp.loggedin.review.checkout.animation.CountDownTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountDownAnimationAction(val animate : Boolean,val countDownView: CountDownTextView,val startTextSize : Float,val endTextSize : Float,val nextTextView: TextView?,val kind : Int) : () -> Unit{
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val _name = CountDownTextView.defaultValue
                if (animate) {
                    // Each call builds its own Main-dispatcher scope, so every invocation starts a
                    // separate coroutine.
                    CoroutineScope(Dispatchers.Main).launch {
                        // The sizes go in reverse order, so after the coroutine's 200 delay the
                        // views grow or shrink from endTextSize back to startTextSize.
                        ReduceTextSizeCoroutine(countDownView,endTextSize,startTextSize,nextTextView)
                    }
                }
            }
            else -> {
                val _name = CountDownTextView.defaultValue
                if (animate) {
                    CoroutineScope(Dispatchers.Main).launch {
                        ReduceTextSizeCoroutine(countDownView,endTextSize,startTextSize,nextTextView)
                    }
                }
            }
        }
    }
}
