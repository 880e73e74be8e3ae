/*
 * Handles touch events for several unrelated views. The kind picks the behaviour and the target is
 * cast to the type that branch needs. onTouch always returns false, so the touched view still gets
 * the event for its own handling.
 */
package app.callbacks2

import android.view.MotionEvent
import android.view.View
import app.scroll.ScrollState
import com.google.android.material.textfield.i_2
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView
import com.sendbird.uikit.internal.ui.widgets.NotificationRecyclerView
import com.sendbird.uikit.utils.SoftInputUtils
import com.zenrevan.android.customerapp.loggedout.register.RegisterView
import kotlinx.coroutines.flow.MutableSharedFlow

class TouchListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnTouchListener {
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    when (kind) {
      0 -> {
        // Only the finger lift emits, so one tap gives a single event and not one for each move.
        if (event!!.action == MotionEvent.ACTION_UP) {
          (target as RegisterView).belteTiaFlow.tryEmit(Unit)
        }
      }
      1 -> {
        SoftInputUtils.hideSoftKeyboard(target as MessageRecyclerView)
        // The keyboard is hidden first, then the click is performed on the touched view so its
        // click handling still runs.
        v!!.performClick()
      }
      2 -> {
        SoftInputUtils.hideSoftKeyboard(target as NotificationRecyclerView)
        v!!.performClick()
      }
      3 -> {
        val dropdown = target as i_2

        if (event!!.action == MotionEvent.ACTION_UP) {
          // A touch outside 300 ms of the previous one clears the flag before toggling
          val deltaTime = System.currentTimeMillis() - dropdown.o
          // For example, touches 450 ms apart clear m, while touches 200 ms apart keep it; a
          // negative gap, from a clock set backwards, also clears it. The time is saved after p()
          // so the next touch is measured from this one.
          if (deltaTime < 0L || deltaTime > 300L) {
            dropdown.m = false
          }
          dropdown.p()
          dropdown.m = true
          dropdown.o = System.currentTimeMillis()
        }
      }
      else -> {
        // Actions other than these five emit nothing, so the last state emitted stays in place.
        val scrollState = target as MutableSharedFlow<ScrollState>
        when (event!!.action) {
          MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> {
            scrollState.tryEmit(ScrollState.SCROLLING)
          }
          MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
            scrollState.tryEmit(ScrollState.IDLE)
          }
        }
      }
    }

    return false
  }
}
