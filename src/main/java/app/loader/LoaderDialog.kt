/*
 * Wraps a single non-cancelable progress dialog for an activity, where each show first dismisses
 * the previous one, so at most one is held.
 */
package app.loader

import android.app.Activity
import android.app.ProgressDialog
import app.logger2.logger

class LoaderDialog(private val activity: Activity) {
    private var progressDialog: ProgressDialog? = null
    fun dismissLoader() {
        logger().info(message = { "dismissLoader" }, tag = "PorterLoaderDialog")
        if (!activity.isFinishing) {
            progressDialog?.dismiss()
            logger().info(message = { "dismissed $progressDialog" }, tag = "PorterLoaderDialog")
        }
        // This is cleared even while the activity is finishing, so a later dismiss does nothing.
        progressDialog = null
    }

    fun showLoader(message: String) {
        dismissLoader()
        progressDialog = ProgressDialog(activity).apply {
            setCancelable(false)
            setMessage(message)
            if (!activity.isFinishing)
                show()
        }
    }
}
