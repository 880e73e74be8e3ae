package appupdate.alert

import android.view.View
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.resume

// Continuations already resumed by a click; weakly held so finished ones are released.
private val resumedContinuations: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

internal class AppUpdateAlertClickListener(
    private val dialog: AppUpdateAlertDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!resumedContinuations.add(dialog.continuation)) return
        // 0 skips the update, any other action updates now
        when (action) {
            0 -> {
                dialog.analytics.logSkipClick()
                // This returns false from the suspended shouldUpdate(). The continuation accepts
                // one resume only; a second resume throws IllegalStateException.
                dialog.continuation.resume(false)
                dialog.dismiss()
            }

            else -> {
                dialog.analytics.logUpdateNowClick()
                dialog.continuation.resume(true)
                dialog.dismiss()
            }
        }
    }
}
