package app.ui2

import android.view.View
import kotlin.coroutines.resume

internal class ConfirmLogoutClickListener(
    private val dialog: ConfirmLogoutAlert,
    private val action: Boolean
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.dialog.continuation.resume(action)
        this.dialog.dismiss()
    }
}
