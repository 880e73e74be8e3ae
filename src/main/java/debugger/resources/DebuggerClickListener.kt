/*
 * Handles clicks in MoEDebuggerActivity by kind: 0 enables debugger logs, 1 disables them, and any
 * other updates the debugger expiry. Each branch then passes its matching string resource to
 * activity.n with TOAST mode.
 */
package debugger.resources

import android.view.View
import com.moengage.sdk.debugger.MoEDebuggerActivity
import debugger.MessageDisplayMode

class DebuggerClickListener(val activity: MoEDebuggerActivity, val kind: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    // Every kind other than 0 or 1, including negatives, takes the expiry branch.
    when (this.kind) {
      0    -> {
        activity.viewModel.enableDebuggerLogs(activity.z)
        var str = activity.resources.getString(R.string.moe_debugger_enable_log_update_message)
        activity.n(str, MessageDisplayMode.TOAST)
      }
      1    -> {
        activity.viewModel.disableDebuggerLogs()
        var str = activity.resources.getString(R.string.moe_debugger_disable_log_update_message)
        activity.n(str, MessageDisplayMode.TOAST)
      }
      else -> {
        activity.viewModel.updateDebuggerExpiry(activity.z)
        var str = activity.resources.getString(R.string.moe_debugger_timing_update_message)
        activity.n(str, MessageDisplayMode.TOAST)
      }
    }
  }
}
