/*
 * Runs one deferred call chosen by flag: the stored object x is cast to the type that flag
 * selects, and the boolean r is passed to the matching call.
 */
package loggedin

import android.view.View
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.google.android.material.internal.ViewUtils
import com.alvotia.internal.DZ
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView
import com.zenrevan.android.customerapp.loggedin.LoggedInView
import app.ui.text.setVisibility
import callbacks.PermissionCallback

internal class ActionRunner(private val x: Any, private val r: Boolean, private val flag: Int): Runnable {
  override fun run() {
    // If x has the wrong type for the given flag, run throws ClassCastException; any flag outside
    // 0 to 4 is treated as a PermissionCallback.
    when (flag) {
      1 -> {
        val reset = x as AudioRendererEventListener.EventDispatcher
        AudioRendererEventListener.EventDispatcher.a(reset, r)
      }
      0 -> {
        val stop = x as LoggedInView
        stop.binding.bottomNavigation.setVisibility(r)
      }
      2 -> {
        val swing = x as PagerRecyclerView
        PagerRecyclerView.a(swing, r)
      }
      3 -> {
        val dim = x as View
        ViewUtils.showKeyboard(dim, r)
      }
      4 -> {
        val move = x as Throwable
        DZ.Obx(move, r)
      }
      else -> {
        val ghost = x as PermissionCallback
        ghost.onPermissionResult(r)
      }
    }
  }
}
