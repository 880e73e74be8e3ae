/*
 * Restarts the app's UI by launching RootActivity as a fresh task, only when a root activity is
 * present.
 */
package app.relaunch

import android.content.Intent
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.RootActivity
import util.callback.VoidAction

class RelaunchAppAction(
    private val app: PorterApplication
) : VoidAction {
    override operator fun invoke() {
        // Without a root activity nothing is launched.
        if (!app.rootActivity.isPresent()) return
        val intent = Intent(app, RootActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Together with CLEAR_TASK this replaces the existing task instead of stacking on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory("CATEGORY_RELAUNCH_APP")
        intent.action = Intent.ACTION_MAIN
        app.startActivity(intent)
    }

    companion object
}
