/*
 * Resumes the alert's waiting caller with true for action 0 or false for any other action, then
 * dismisses the alert.
 */
package app.trips.waypoint

import android.view.View
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.resume

/**
 * Weakly held, so entries go away with their continuations. A second click's add returns false,
 * which keeps a continuation from being resumed twice.
 */
private val resumedContinuations: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

internal class ConfirmButtonClickListener(private val alert: StartedWaypointConfirmationAlert, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!resumedContinuations.add(alert.resultContinuation)) return
        when (action) {
            0 -> {
                alert.resultContinuation.resume(true)
                alert.dismiss()
            }
            else -> {
                alert.resultContinuation.resume(false)
                alert.dismiss()
            }
        }
    }
}
