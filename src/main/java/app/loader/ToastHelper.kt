/*
 * Shows a toast with a custom layout, where the parameters name the layout to inflate, the parent
 * to inflate it into and the text view that receives the message. The work is posted through
 * runOnUiThread, so callers need not be on the UI thread.
 */
package app.loader

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.ui.controls.Duration2 as Duration

class ToastHelper {


    data class ToastParams(
        @LayoutRes val layoutResId: Int,
        @IdRes val containerId: Int,
        @IdRes val textViewId: Int,
        val message: String,
        val duration: Duration,
        val gravity: Int? = null
    )


    fun showToast(activity: Activity, toastParams: ToastParams) {
        activity.runOnUiThread {
            val inflater: LayoutInflater =activity.layoutInflater
            val layout: View = inflater.inflate(
                toastParams.layoutResId, activity.findViewById(toastParams.containerId) as ViewGroup?
            )
            val text: TextView = layout.findViewById<View>(toastParams.textViewId) as TextView
            text.text = toastParams.message
            Toast(activity).apply {
                if (toastParams.gravity != null) {
                    // Offsets the toast 50 pixels along the y axis from the given gravity.
                    setGravity(toastParams.gravity, 0, 50)
                }
                duration = toastParams.duration.toMillis()
                view = layout
            }.show()
        }
    }


}
