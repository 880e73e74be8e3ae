/*
 * Button listener for the waypoint restriction dialog: resumes its pending suspension with the
 * fixed choice, then dismisses the dialog.
 */
package app.waypoint.restriction

import android.view.View
import kotlin.coroutines.resume

class DialogChoiceListener(
  private val waypointRestrictionDialog: WaypointRestrictionDialog,
  private val confirmation: Boolean,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (confirmation) {
      // runCatching absorbs the exception from resuming an already-resumed continuation, for
      // example on a double tap.
      true -> runCatching { waypointRestrictionDialog.resultContinuation.resume(true) }
      false -> runCatching { waypointRestrictionDialog.resultContinuation.resume(false) }
    }
    waypointRestrictionDialog.dismiss()
  }
}
