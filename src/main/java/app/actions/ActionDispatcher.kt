package app.actions

import android.widget.Toast
import app.notification.context.ActivityUiHelper

/**
 * Shows the message over the helper's activity.
 */
class ActionDispatcher(private val owner: ActivityUiHelper, private val message: String) : () -> Unit {

    override fun invoke() {
        Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show()
    }
}
