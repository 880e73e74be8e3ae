package app.ui.text

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.callbacks2.TouchListener
import edit.config.ScrollDirection
import app.scroll.ScrollState
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

/**
 * A view has a single touch listener, so this replaces the one set by scrollStateChanges, and the
 * reverse.
 */
fun NestedScrollView.setScrollable(isScrollable: Boolean) {
    setOnTouchListener(ScrollableTouchListener(isScrollable))
}

fun NestedScrollView.scrollStateChanges(): Flow<ScrollState> {
    return newMutableSharedFlow<ScrollState>()
        .also { setOnTouchListener(TouchListener(it)) }
}

fun NestedScrollView.scrollDirectionChanges(): Flow<ScrollDirection> {
    return newMutableSharedFlow<ScrollDirection>()
        .also { setOnScrollChangeListener(ScrollDirectionListener(it)) }
}

/**
 * Suspends until layout is drawn, then waits for the next layout pass. The view must have at least
 * one child.
 */
suspend fun NestedScrollView.isScrollable(): Boolean {
    // first ensure view is drawn so that `child.height` will not be zero
    val nsv = this
    layoutDrawn(nsv).await()
    val result = newMutableSharedFlow<Boolean>()
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val child = nsv.getChildAt(0)
            // Scrollable means the content is taller than the viewport.
            result.tryEmit(child.height > nsv.height)
            // remove now
            nsv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
    // Suspends until the layout listener emits.
    return result.first()
}
