/*
 * Recomputes the visibility of the container inside the scroll view on every scroll change and
 * emits the result, paired with key, on the view's scrollVisibilityEvents; any exception is logged
 * and reported rather than thrown into the scroll callback.
 */
package home

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import errors.ErrorReporter
import app.logger2.logger
import visibility.ViewVisibilityChecker
import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView

class HomeScrollListener(val container: FrameLayout, val scrollView: NestedScrollView, val view: HomeView, val key: String) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            // A new checker is built for every scroll event.
            val checker = ViewVisibilityChecker(container, scrollView)
            val checkState = 90
            view.scrollVisibilityEvents.tryEmit(checker.invoke(checkState) to key)
        } catch (e: Exception) {
            view.logger().error(message = { "Failed to emit scroll visibility event" }, tag = "HomeView")
            ErrorReporter.onError(e)
        }
    }
}
