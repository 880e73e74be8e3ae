/*
 * Moves the floating button's window x on each 5 ms tick of a 500 ms countdown, and at the end
 * sets x to 0 so it rests on the left edge. It edits the same LayoutParams object the window uses,
 * captured when the timer is built.
 */
package floatingwidget

import android.os.CountDownTimer
import android.view.WindowManager

class SnapLeftTimer(
    private val floatingWidget: FloatingWidget,
    private val distance: Int
) : CountDownTimer(500, 5) {

    private val layoutParams = floatingWidget.floatingView.layoutParams as WindowManager.LayoutParams
    override fun onFinish() {
        // Final position regardless of the tick values: flush with the left edge.
        layoutParams.x = 0
        floatingWidget.windowManager.updateViewLayout(floatingWidget.floatingView, layoutParams)
    }

    override fun onTick(millisUntilFinished: Long) {
        layoutParams.x = (0 - distance * distance *
                ((500 - millisUntilFinished) / 5)).toInt()
        floatingWidget.windowManager.updateViewLayout(floatingWidget.floatingView, layoutParams)
    }
}
