/*
 * Forwards restricted-user results to an OnListResultHandler, passing a mutable copy of the list
 * and the error unchanged; a null list stays null.
 */
package sendbird.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.RestrictedUsersHandler
import com.sendbird.android.user.RestrictedUser
import com.sendbird.uikit.interfaces.OnListResultHandler

internal class RestrictedUsersResultAdapter(private val handler: OnListResultHandler<RestrictedUser>, private val mode: Int) :
    RestrictedUsersHandler {
    companion object {
        const val MODE_DEFAULT = 0
    }

    override fun onResult(users: List<RestrictedUser>?, e: SendbirdException?) {
        // Both branches run identical code, so every mode value produces the same result.
        when (mode) {
            MODE_DEFAULT -> {
                // toMutableList creates a new list, so changes made by the handler do not reach
                // the SDK's list.
                val list = users?.toMutableList()
                handler.onResult(list, e)
            }
            else -> {
                val list = users?.toMutableList()
                handler.onResult(list, e)
            }
        }
    }
}
