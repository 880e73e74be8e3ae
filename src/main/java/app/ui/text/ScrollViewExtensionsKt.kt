/*
 * Exposes NestedScrollView touch and scroll callbacks as flows and gives a one-shot check of
 * whether the content overflows. Each stream helper creates a fresh shared flow and installs a
 * single listener on the view, so a later call replaces the listener set by an earlier one.
 * setScrollable and scrollStateChanges both set the touch listener, so they cannot be active
 * together.
 */
package app.ui.text

import android.view.MotionEvent
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import edit.config.ScrollDirection
import app.scroll.ScrollState
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

fun NestedScrollView.setScrollable(isScrollable: Boolean) {
    // Consuming the touch keeps the scroll view from scrolling.
    setOnTouchListener { _, _ -> !isScrollable }
}

fun NestedScrollView.scrollStateChanges(): Flow<ScrollState> {
    return newMutableSharedFlow<ScrollState>()
        .also { flow ->
            setOnTouchListener { _, event ->
                // A finger down or moving is a scroll in progress; lifting it or a cancel ends it.
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> flow.tryEmit(ScrollState.IDLE)
                    else -> flow.tryEmit(ScrollState.SCROLLING)
                }
                // Returning false leaves the touch unconsumed, so the scrolling itself still
                // happens.
                false
            }
        }
}

fun NestedScrollView.scrollDirectionChanges(): Flow<ScrollDirection> {
    return newMutableSharedFlow<ScrollDirection>()
        .also { flow ->
            setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                flow.tryEmit(
                    when {
                        // A scrollY of 120 after 100 gives SCROLL_DOWN, and equal values give
                        // IDLE.
                        scrollY > oldScrollY -> ScrollDirection.SCROLL_DOWN
                        scrollY < oldScrollY -> ScrollDirection.SCROLL_UP
                        else -> ScrollDirection.IDLE
                    }
                )
            }
        }
}

suspend fun NestedScrollView.isScrollable(): Boolean {
    // first ensure view is drawn so that `child.height` will not be zero
    val nsv = this
    nsv.layoutDrawn().await()
    val result = newMutableSharedFlow<Boolean>()
    // After drawing, the next layout pass compares the first child's height with the view's
    // height; a taller child means the content can scroll.
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val child = nsv.getChildAt(0)
            result.tryEmit(child.height > nsv.height)
            // remove now
            nsv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
    return result.first()
}
