/*
 * Restarts the app by posting a relaunch of RootActivity to the main thread's looper.
 */
package app.restart

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.zenrevan.android.customerapp.RootActivity

class AppRestarter(private val activity: RootActivity) {
    // Relaunches the root activity in a fresh task after a one second delay.
    fun restart() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(activity, RootActivity::class.java)
            val mStartActivity = intent
            // NEW_TASK combined with CLEAR_TASK clears the existing task before launch, leaving
            // the new RootActivity as its root.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mStartActivity.action = Intent.ACTION_MAIN
            mStartActivity.addCategory(Intent.CATEGORY_DEFAULT)
            activity.startActivity(mStartActivity)
        }, 1000)
    }

    companion object {
    }
}
