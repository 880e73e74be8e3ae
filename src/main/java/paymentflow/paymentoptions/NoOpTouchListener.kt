/*
 * Item touch listener that never intercepts and ignores every touch event, so attaching it leaves
 * the list's normal touch handling in place.
 */
package paymentflow.paymentoptions

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class NoOpTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // no op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // no op
    }
}
