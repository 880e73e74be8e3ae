/*
 * Computes the focus of a touch event as the mean position of its pointers.
 */
package map

import android.view.MotionEvent

/** A class which talks about how to compute the pointer focus */
class PointerFocusCalculator {
  fun getFocusPoint(event: MotionEvent): TapLocation {
    val action = event.action.and(255)
    val pointerIndex: Int? = if (action == 6) {
      event.actionIndex
    } else {
      null
    }

    var x = 0f;
    var y = 0f;
    // When the masked action is 6, the pointer at actionIndex is left out of both the sums and the
    // count. For example, pointers (0,0), (10,0) and (20,10) with index 2 leaving give (5,0).
    val numPointers = if (action == 6) event.pointerCount - 1 else event.pointerCount

    for (i in 0 until event.pointerCount) {
      if (pointerIndex == null || pointerIndex != i) {
        x += event.getX(i)
        y += event.getY(i)
      }
    }

    return TapLocation(x = x / numPointers.toFloat(), y = y / numPointers.toFloat())
  }
}
