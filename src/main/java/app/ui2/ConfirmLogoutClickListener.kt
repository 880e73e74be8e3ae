package app.ui2

import android.view.View
import kotlin.coroutines.resume

internal class ConfirmLogoutClickListener(
    private val dialog: ConfirmLogoutAlert,
    private val action: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            this.dialog.continuation.resume(action)
        } catch (e: IllegalStateException) {
            // Already resumed by an earlier tap; ignore the extra one.
        }
        this.dialog.dismiss()
    }
}
