/*
 * Moves the floating button's window x on each 5 ms tick of a 500 ms countdown, based on the
 * current screen width, and at the end aligns the button's right edge with the screen's right
 * edge. It edits the LayoutParams object captured at construction, so start it only while the view
 * is attached.
 */
package floatingwidget

import android.os.CountDownTimer
import android.view.WindowManager

class SnapRightTimer(
    private val floatingWidget: FloatingWidget,
    private val distance: Int
) : CountDownTimer(500, 5) {

    private val layoutParams = floatingWidget.floatingView.layoutParams as WindowManager.LayoutParams
    override fun onFinish() {
        // e.g. screen width 1080 and button width 150 give a resting x of 930.
        layoutParams.x = floatingWidget.screenSize.x - floatingWidget.floatingView.width
        floatingWidget.windowManager.updateViewLayout(floatingWidget.floatingView, layoutParams)
    }

    override fun onTick(millisUntilFinished: Long) {
        layoutParams.x = (floatingWidget.screenSize.x +
                distance * distance * ((500 - millisUntilFinished) / 5) -
                floatingWidget.floatingView.width).toInt()
        floatingWidget.windowManager.updateViewLayout(floatingWidget.floatingView, layoutParams)
    }
}
