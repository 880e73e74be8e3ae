/*
 * Streams the keyboard's open or closed state for a view by checking the visible window frame on
 * every global layout pass. The listener is unregistered when the view detaches. After that the
 * flow stops emitting, but it never completes.
 */
package app.ui.text

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

fun View.keyboardVisibilityStream(): Flow<KeyboardState> {
    val stream = newMutableSharedFlow<KeyboardState>()
    var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    listener = ViewTreeObserver.OnGlobalLayoutListener {
        // The keyboard is taken as open when it hides more than 15% of the root view's height.
        val visibleFrame = Rect()
        getWindowVisibleDisplayFrame(visibleFrame)
        // With a root height of 2000 and a visible bottom of 1200, 800 pixels are hidden; that is
        // above 300, so the state is OPEN.
        val hiddenHeight = rootView.height - visibleFrame.bottom
        stream.tryEmit(if (hiddenHeight > rootView.height * 0.15) KeyboardState.OPEN else KeyboardState.CLOSED)
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
            listener = null
        }
    })
    // Layout passes repeat often, and only changes of state reach collectors.
    return stream.distinctUntilChanged()
}
